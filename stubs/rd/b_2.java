// Stand-in for Firestore's AbstractStream (R8-renamed).
package rd;

public class b_2 {
    public t_2 state = t_2.Initial;

    public void onNext(Object message) {
    }

    public boolean isStarted() {
        return state != t_2.Initial && state != t_2.Error;
    }

    public void close(t_2 finalState, zh.p1_2 status) {
        // This only records the state; Firestore's close also ends the stream.
        state = finalState;
    }
}
