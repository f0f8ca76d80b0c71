// Stand-in for Room's RoomDatabase (R8-renamed copy).
package c2;

public class m_2 {
    public final java.util.concurrent.locks.ReentrantReadWriteLock h = new java.util.concurrent.locks.ReentrantReadWriteLock();
    public OpenHelper c;

    public void a() {
    }

    public void b() {
    }

    public interface OpenHelper {
        i2.b_2 R();
    }
}
