// Stand-in for androidx.core's ListViewAutoScrollHelper scroll runnable state (R8-renamed copy).
package b1;

public class g_2 {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public a_2 scroller = new a_2();
    public android.view.View target;
    public android.widget.ListView listView;

    public boolean shouldAnimate() {
        return listView != null && listView.canScrollList(1);
    }
}
