// Stand-in for an ad SDK's JS-bridge command check (R8-renamed), implemented by CallbackHub.
package bridge;

import java.util.HashMap;

public interface CommandValidator {
    boolean isValidBridgeCall(HashMap args, String command);
}
