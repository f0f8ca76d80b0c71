// Stand-in for the Facebook SDK's RestrictiveDataManager state (R8-renamed).
package restrictions;

import java.util.ArrayList;
import java.util.List;

public final class RestrictionRegistry {
    public static boolean enabled;
    public static final List<RestrictiveRule> rules = new ArrayList<>();
}
