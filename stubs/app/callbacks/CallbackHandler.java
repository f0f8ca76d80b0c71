// Stand-in for a Facebook SDK FeatureManager callback (R8-merged, picked by kind): nothing to enable here.
package app.callbacks;

import com.facebook.internal.q_2;

public class CallbackHandler implements q_2 {
    public CallbackHandler(int kind) {
    }

    @Override
    public void onCompleted(boolean enabled) {
    }
}
