// Stand-in for Crashlytics' ReportQueue (R8-renamed) and its transport.
package ic;

public class c_2 {
    public Object transport;
}
