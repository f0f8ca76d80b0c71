// Stand-in for a Facebook SDK FeatureManager callback (R8-merged, picked by kind): nothing to enable here.
package app.runtime;

import com.facebook.internal.q_2;

public class RuntimeHandler implements q_2 {
    public final int kind;

    public RuntimeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void p(boolean enabled) {
    }
}
