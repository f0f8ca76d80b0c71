// Stand-in for an R8-renamed Google Play services predicate interface (not in play-services-basement).
package com.google.android.gms.common.internal;

import app.tasks3.ChannelItem;

public interface zas {
    boolean shouldHandle(ChannelItem item, Object value);
}
