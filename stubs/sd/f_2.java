// Stand-in for two Firebase Firestore classes R8 merged under this name: the AsyncQueue (d = its
// executor, p = enqueue) and the parsed set/update data (d = data, e = field mask, f = transforms).
package sd;

public final class f_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    public f_2(Object d, Object e, Object f, int kind) {
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** enqueueAndForget */
    public void p(Runnable task) {
        ((d_2) d).execute(task);
    }
}
