// Stand-in for Lottie's LottieListener as copied into the app (not served).
package results;

public interface ResultListener {
    void onResult(Object result);
}
