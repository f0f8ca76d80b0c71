// Stand-in for Firebase Crashlytics' CrashlyticsBackgroundWorker (R8-renamed SDK internal).
package de;

public class n_2 {
    public final Object g = new ThreadLocal<Boolean>();
}
