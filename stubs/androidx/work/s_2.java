// Stand-in for Crashlytics' Settings.SessionData (R8-merged into androidx.work's package; not a WorkManager class).
package androidx.work;

public class s_2 {
    public s_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount, byte unused) {
    }
}
