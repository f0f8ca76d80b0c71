// Stand-in for the Facebook SDK's RestrictiveParamFilter (R8-renamed).
package restrictions;

import java.util.Map;

public class RestrictiveRule {
    public String name;
    public Map params;
}
