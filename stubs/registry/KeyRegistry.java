// Stand-in for an R8-renamed SDK registry of known keys.
package registry;

import java.util.HashSet;
import java.util.Set;

public final class KeyRegistry {
    public static final Set<String> knownKeys = new HashSet<>();
}
