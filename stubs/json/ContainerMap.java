// Stand-in for Gson's internal LinkedTreeMap (R8-renamed): an insertion-ordered map.
package json;

import java.util.LinkedHashMap;

public class ContainerMap extends LinkedHashMap {
    public final boolean allowNullValues;

    public ContainerMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }
}
