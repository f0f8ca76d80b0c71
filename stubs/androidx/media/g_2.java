// Stand-in for an Appodeal native-asset image setter (R8-merged under this name; androidx.media is not in the build).
package androidx.media;

public class g_2 {
    public java.lang.ref.WeakReference<android.widget.ImageView> h;
    public Object f;
    public Object g;
}
