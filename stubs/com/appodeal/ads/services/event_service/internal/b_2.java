// Stand-in for the Appodeal event service's SQLite helper (R8-renamed SDK internal); keeps the events table SharedState writes.
package com.appodeal.ads.services.event_service.internal;

public class b_2 extends android.database.sqlite.SQLiteOpenHelper {
    public static final java.util.HashMap c = new java.util.HashMap();

    public b_2(android.content.Context context, String name, android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT)");
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
