// Stand-in for an R8-renamed Facebook SDK predicate interface.
package permissions;

import app.tasks3.ChannelItem;

public interface DeclineCheck {
    boolean isDeclined(ChannelItem channel, Object permission);
}
