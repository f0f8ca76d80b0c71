/*
 * Supplies a channel provider whose builders come from TransportChannelBuilder, and ranks it
 * higher when the Android framework classes can be loaded.
 */
package app.tasks3;

import channels.ChannelBuilder;
import channels.ChannelProvider;

public final class AndroidEnvironment extends ChannelProvider {
    @Override
    public ChannelBuilder builderForTarget(String target) {
        return TransportChannelBuilder.forTarget(target);
    }

    // Reports a higher priority when the Android runtime classes are present.
    @Override
    public int priority() {
        ClassLoader classLoader = AndroidEnvironment.class.getClassLoader();
        try {
            // Passing false skips static initialization, so the lookup only checks that the class
            // exists.
            Class.forName("android.app.Application", false, classLoader);
            return 8;
        } catch (Exception unused) {
            return 3;
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
