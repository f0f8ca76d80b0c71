// Stand-in for AppLovin's bundled ExoPlayer ListenerSet (R8-renamed): hands a queued event to each
// listener holder.
package com.applovin.exoplayer2.l;

import java.util.concurrent.CopyOnWriteArraySet;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public static void b(CopyOnWriteArraySet listeners, int eventFlag, a_2 event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
