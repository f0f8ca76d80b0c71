package observables;

import java.util.ArrayList;
import java.util.Observable;

/** Hands the SkuDetails found by one query of the premium packs (CallbackHub 18) to the premium screen. */
public class SkuObservable extends Observable {
    private static final SkuObservable INSTANCE = new SkuObservable();

    public static SkuObservable getInstance() {
        return INSTANCE;
    }

    public void update(ArrayList list) {
        setChanged();
        notifyObservers(list);
    }
}
