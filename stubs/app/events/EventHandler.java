// Stand-in for a Facebook SDK FeatureManager callback (R8-merged, picked by kind): nothing to enable here.
package app.events;

import com.facebook.internal.q_2;

public class EventHandler implements q_2 {
    public EventHandler(int kind) {
    }

    @Override
    public void onCompleted(boolean enabled) {
    }
}
