/*
 * Declares the Room database at schema version 4 with two tables, Item and PinToListRecord, and
 * its two DAOs. The three Migration objects each move the schema one step: 1 to 2 creates
 * PinToListRecord, 2 to 3 adds Item.landscape, 3 to 4 adds PinToListRecord.isBannerAdEnabled. A
 * version-1 file therefore reaches version 4 only by running all three steps in order. Converters
 * lets Room store the ItemType enum as a text column.
 */
package com.norroro.social.network.allinone.utils;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norroro.social.network.allinone.models.Item;
import com.norroro.social.network.allinone.models.PinToListRecord;

import dao.ItemDao;
import data.PinnedRecordDao;

/**
 * The app's Room database "lite-db" (built by Lite.onCreate): home items with their usage, and
 * pinned links.
 */
@Database(entities = {Item.class, PinToListRecord.class}, version = 4, exportSchema = false)
@TypeConverters(AppDatabase.Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    /** Version 2 adds the pinned links. */
    public static final Migration firstMigration = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // The column names, types and primary key must match what Room expects for
            // PinToListRecord, or Room's schema check fails when the database is opened; IF NOT
            // EXISTS lets the step run when the table already exists.
            db.execSQL("CREATE TABLE IF NOT EXISTS `PinToListRecord` (`id` TEXT NOT NULL, `link` TEXT, `date` INTEGER, `title` TEXT, "
                    + "`appIconUrl` TEXT, `itemType` TEXT, `executableJavaScript` TEXT, `backgroundColor` TEXT, PRIMARY KEY(`id`))");
        }
    };

    /** Version 3 stores an item's orientation. */
    public static final Migration secondMigration = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // SQLite rejects adding a NOT NULL column without a default, so DEFAULT 0 is needed;
            // every existing row reads as not landscape.
            db.execSQL("ALTER TABLE `Item` ADD COLUMN `landscape` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /** Version 4 stores a pinned link's banner flag. */
    public static final Migration thirdMigration = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // A nullable text column, so every pinned link stored before this step reads NULL.
            db.execSQL("ALTER TABLE `PinToListRecord` ADD COLUMN `isBannerAdEnabled` TEXT");
        }
    };

    public abstract ItemDao itemDao();

    public abstract PinnedRecordDao pinToListDao();

    /** ItemType is stored by its name. */
    public static class Converters {
        @TypeConverter
        public static String fromItemType(ItemType type) {
            // A null enum is stored as SQL NULL; otherwise the exact constant name, such as
            // "GAME".
            return type == null ? null : type.name();
        }

        @TypeConverter
        public static ItemType toItemType(String name) {
            // valueOf throws IllegalArgumentException for a stored name that is not an ItemType
            // constant, so a row holding such a name fails to load.
            return name == null ? null : ItemType.valueOf(name);
        }
    }
}
