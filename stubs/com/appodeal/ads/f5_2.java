// Stand-in for the Appodeal SDK's utilities (R8-renamed SDK internal); plain bodies.
package com.appodeal.ads;

public class f5_2 {
    public static android.app.Activity a() {
        return null;
    }

    public static boolean r(String[] classNames) {
        for (String name : classNames) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
        return true;
    }

    public static String i(String name) {
        return name;
    }

    public static void D(android.content.Context context, String message) {
        android.util.Log.w("Appodeal", message);
    }

    public static String g(android.net.Uri uri) { return uri.getLastPathSegment(); }
}
