package observables;

import java.util.Observable;

/** Tells the premium screen that the user has become premium, so it moves on to the home screen. */
public class RedirectObservable extends Observable {
    public static RedirectObservable instance;

    public static void redirect() {
        if (instance != null) {
            instance.setChanged();
            instance.notifyObservers();
        }
    }
}
