// Stand-in for FirebaseApp as the Storage code sees it (obfuscated name): the application context.
package mb;

import android.app.Application;
import android.content.Context;

public final class i_2 {
    private static i_2 instance;
    /** The application context. */
    public final Context a;

    public i_2(Context context) {
        this.a = context;
    }

    /** The default app, on the running application's context. */
    public static synchronized i_2 c() {
        if (instance == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new i_2(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
            }
        }
        return instance;
    }

    /** checkNotDeleted: the stand-in app is never deleted. */
    public void b() {
    }
}
