// Stand-in for Firestore's AbstractStream (R8-renamed): e = onNext, d = isStarted, a = close.
package rd;

public class b_2 {
    public t_2 state = t_2.Initial;

    public void e(Object message) {
    }

    public boolean d() {
        return state != t_2.Initial && state != t_2.Error;
    }

    public void a(t_2 finalState, zh.p1_2 status) {
        state = finalState;
    }
}
