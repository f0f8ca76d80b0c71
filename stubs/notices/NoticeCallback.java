// Stand-in for Material's SnackbarManager.Callback (renamed): the bar it belongs to
package notices;

public class NoticeCallback {

    public Object owner;
}
