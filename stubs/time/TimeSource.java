// Stand-in for Crashlytics' CurrentTimeProvider (R8-renamed).
package time;

public interface TimeSource {
}
