// Stand-in for gRPC's AtomicBackoff.State (R8-merged under this name).
package androidx.recyclerview.widget;

public class c_2 {
    public app.tasks2.BackoffCounter e;
    public long d;
}
