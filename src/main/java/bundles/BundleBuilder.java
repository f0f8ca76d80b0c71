/*
 * Builds a new Bundle that holds one string under the given key, for example of("url", link).
 */
package bundles;

import android.os.Bundle;

/** One-pair Bundle (bundleOf). */
public final class BundleBuilder {
    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
