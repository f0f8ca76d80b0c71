// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (R8-renamed).
package app.tasks;

import android.content.Context;

public class ImageRequestData {
    public Context context;
    public String name;
    public Object callback;
    public boolean noBackup;
}
