// Stand-in for Volley's CacheDispatcher (renamed)
package requests;

public class CacheWorker {

    public void stop() {}
}
