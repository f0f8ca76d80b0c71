/*
 * Wraps a SQLiteOpenHelper for ai_coach_chat.db at schema version 1. The chat_db table is created
 * on the first open. onUpgrade does nothing, so raising the version keeps the old schema. database
 * is a public slot that callers fill when they open the database.
 */
package coach;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The AI coach chat kept on the device: table chat_db. Callers open and close the database. */
public class ChatDbHelper {
    public SQLiteDatabase database;
    public final SQLiteOpenHelper openHelper;

    public ChatDbHelper(Context context) {
        openHelper = new SQLiteOpenHelper(context, "ai_coach_chat.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE chat_db (id INTEGER PRIMARY KEY AUTOINCREMENT, fromMe INTEGER,"
                        + " msg TEXT, msgType TEXT, timestamp INTEGER, date INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
