// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (R8-renamed): keeps its configuration.
package app.helpers;

import android.content.Context;

import app.sources.IFaceSource;

public class ImageSource implements IFaceSource {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean noBackup;

    public ImageSource(Context context, String name, Object callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
    }
}
