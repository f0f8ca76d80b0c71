// Stand-in for androidx.sqlite's SupportSQLiteDatabase (R8-renamed copy).
package i2;

public interface b_2 {
    boolean F();

    void d();

    void J();

    void r();

    android.database.Cursor H(Object query);
}
