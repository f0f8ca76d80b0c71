// Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract (R8-renamed; the
// served androidx.activity 1.0.0 has no result registry): a = the callback.
package f;

public class d_2 {
    public final Callback a;

    public d_2(Callback callback) {
        this.a = callback;
    }

    public interface Callback {
        void a(Object result);
    }
}
