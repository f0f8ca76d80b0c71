// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (R8-renamed): keeps its configuration.
package app.helpers;

import android.content.Context;

import app.sources.IFaceSource;

public class ImageSource implements IFaceSource {
    public ImageSource(Context context, String name, Object callback, boolean noBackup) {
    }
}
