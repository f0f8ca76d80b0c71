package observables;

import java.util.ArrayList;
import java.util.Observable;

/** Hands the SkuDetails found by the other query of the premium packs (MultiModeHandler 18) to the premium screen. */
public class PacksObservable extends Observable {
    private static final PacksObservable INSTANCE = new PacksObservable();

    public static PacksObservable getInstance() {
        return INSTANCE;
    }

    public void update(ArrayList list) {
        setChanged();
        notifyObservers(list);
    }
}
