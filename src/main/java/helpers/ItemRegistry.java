package helpers;

import com.norroro.social.network.allinone.models.ModelApp;
import com.norroro.social.network.allinone.utils.ItemType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The config's items grouped by ItemType, as the home sections and AllAppsActivity show them. The
 * home fills it from Lite.loadLiteData().
 */
public final class ItemRegistry {
    public static final Map<ItemType, List<ModelApp>> items = new EnumMap<>(ItemType.class);

    private ItemRegistry() {
    }

    /** Replaces the registry with the active items that the country may see. */
    public static void register(List<ModelApp> apps, String countryCode) {
        items.clear();
        for (ItemType type : ItemType.values()) {
            items.put(type, new ArrayList<>());
        }
        if (apps == null) {
            return;
        }
        for (ModelApp app : apps) {
            if (app.isActive() && app.getItemType() != null
                    && isAvailable(app.getIncludingCountries(), app.getExcludingCountries(), countryCode)) {
                items.get(app.getItemType()).add(app);
            }
        }
    }

    /**
     * An empty or missing include list admits every country; an exclude list removes the ones it
     * names. Codes compare without case.
     */
    public static boolean isAvailable(List<String> including, List<String> excluding, String countryCode) {
        String code = countryCode == null ? "" : countryCode.toLowerCase(Locale.US);
        if (excluding != null) {
            for (String c : excluding) {
                if (c.toLowerCase(Locale.US).equals(code)) {
                    return false;
                }
            }
        }
        if (including == null || including.isEmpty()) {
            return true;
        }
        for (String c : including) {
            if (c.toLowerCase(Locale.US).equals(code)) {
                return true;
            }
        }
        return false;
    }

    public static ModelApp findById(int id) {
        for (List<ModelApp> list : items.values()) {
            for (ModelApp app : list) {
                if (app.getId() == id) {
                    return app;
                }
            }
        }
        return null;
    }
}
