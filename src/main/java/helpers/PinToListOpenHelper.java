package helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The legacy pinned-links database (PinToList.db) that PinnedActivity reads: table
 * MYPinnedDatabase with ID, title, host, savedOn, url and an image.
 */
public class PinToListOpenHelper extends SQLiteOpenHelper {
    public final int kind;

    public PinToListOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS MYPinnedDatabase (ID INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, host TEXT, savedOn TEXT, url TEXT, image BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
