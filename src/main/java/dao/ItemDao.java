package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norroro.social.network.allinone.models.Item;

import java.util.List;

/** The stored home items with their usage (table Item of "lite-db"). */
@Dao
public interface ItemDao {
    @Query("SELECT * FROM Item WHERE id = :id")
    Item getItemById(int id);

    /** Replaces a stored row with the same id, so usage updates re-save existing rows. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Item item);

    /** The items opened at least once, most used first. */
    @Query("SELECT * FROM Item WHERE usageCount > 0 ORDER BY usageCount DESC, lastUsedTimeStamp DESC LIMIT :limit")
    List<Item> getFrequentlyUsed(int limit);
}
