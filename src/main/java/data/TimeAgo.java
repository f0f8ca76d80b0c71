package data;

import java.util.Arrays;
import java.util.List;

/** Units for "Saved N units ago": lengths in ms, longest first, with their names at the same index. */
public final class TimeAgo {
    public static final List<Long> durations = Arrays.asList(
            365L * 24 * 3600000, 30L * 24 * 3600000, 24L * 3600000, 3600000L, 60000L, 1000L);
    public static final List<String> unitNames = Arrays.asList("year", "month", "day", "hour", "minute", "second");
}
