// Stand-in for androidx.core's ListViewAutoScrollHelper scroll runnable state (R8-renamed copy).
package b1;

public class g_2 {
    public boolean q;
    public boolean o;
    public boolean p;
    public a_2 c = new a_2();
    public android.view.View e;
    public android.widget.ListView s;

    public boolean e() {
        return s != null && s.canScrollList(1);
    }
}
