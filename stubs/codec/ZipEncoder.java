// Stand-in for a Facebook SDK FeatureManager callback (R8-merged): nothing to enable here.
package codec;

import com.facebook.internal.q_2;

public class ZipEncoder implements q_2 {
    @Override
    public void onCompleted(boolean enabled) {
    }
}
