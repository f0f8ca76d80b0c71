// Stand-in for Firebase Firestore's Executors (obfuscated name).
package sd;

import java.util.concurrent.Executor;

public final class l_2 {
    /** DIRECT_EXECUTOR */
    public static final Executor b = Runnable::run;
}
