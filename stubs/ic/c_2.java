// Stand-in for Crashlytics' ReportQueue (R8-renamed): h is the transport.
package ic;

public class c_2 {
    public Object h;
}
