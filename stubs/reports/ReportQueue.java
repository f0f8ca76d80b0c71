// Stand-in for Firebase Crashlytics' ReportQueue (SDK internal); plain bodies.
package reports;

public class ReportQueue {
    public OnDemandCounter counters = new OnDemandCounter();
    public double ratePerMinute = 10;
    public double base = 2;

    public void sendReport(crashreports.CrashReport report, com.google.android.gms.tasks.TaskCompletionSource source) {
        // The report resolves at once, where Crashlytics queues it before sending.
        source.trySetResult(report);
    }

    public double getStep() {
        return 0;
    }

    public static class OnDemandCounter {
        public Object dropCount = new java.util.concurrent.atomic.AtomicInteger();
    }
}
