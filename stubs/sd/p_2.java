// Stand-in for Firebase Firestore's Util.voidErrorTransformer (obfuscated name): a failed write's error
// goes on; a done write gives null.
package sd;

import com.google.android.gms.tasks.Task;

public final class p_2 implements mb.k_2 {
    public static final p_2 a = new p_2();

    @Override
    public Object then(Task task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    }
}
