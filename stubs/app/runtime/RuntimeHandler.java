// Stand-in for a Facebook SDK FeatureManager callback (R8-merged, picked by kind): nothing to enable here.
package app.runtime;

import com.facebook.internal.q_2;

public class RuntimeHandler implements q_2 {
    public RuntimeHandler(int kind) {
    }

    @Override
    public void onCompleted(boolean enabled) {
    }
}
