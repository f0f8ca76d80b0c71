// Stand-in for Lottie's LottieResult as copied into the app (not served).
package results;

public class TaskResult {
    public Object value;
    public Throwable error;
}
