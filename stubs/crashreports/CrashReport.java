// Stand-in for Firebase Crashlytics' report with its session id (SDK internal).
package crashreports;

public class CrashReport {
    public String reportId;
}
