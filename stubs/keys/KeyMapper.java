// Stand-in for an R8-renamed SDK key-mapping interface (implemented by CallbackHub).
package keys;

public interface KeyMapper {
    String truncatePrefix(String str);

    boolean isKnownKey(String str);
}
