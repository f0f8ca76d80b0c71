// Stand-in for Firebase Performance's TraceMetric (R8-renamed).
package re;

public class e0_2 {
}
