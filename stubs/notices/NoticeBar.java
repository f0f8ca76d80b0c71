// Stand-in for Material's BaseTransientBottomBar (renamed): its main-thread handler
package notices;

public class NoticeBar {

    public static final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}
