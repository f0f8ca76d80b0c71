// Stand-in for a Facebook SDK FeatureManager callback (R8-merged, picked by kind): nothing to enable here.
package codec;

import com.facebook.internal.q_2;

public class TypedHandler implements q_2 {
    public TypedHandler(int kind) {
    }

    @Override
    public void onCompleted(boolean enabled) {
    }
}
