/*
 * Room DAO for pinned links. Lookups and deletes go either by link or by the record's primary key.
 */
package data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norroro.social.network.allinone.models.PinToListRecord;

import java.util.List;

/** The pinned links (table PinToListRecord of "lite-db"). */
@Dao
public interface PinnedRecordDao {
    /**
     * Returns the first matching row, or null when no row has that link.
     */
    @Query("SELECT * FROM PinToListRecord WHERE link = :url LIMIT 1")
    PinToListRecord findByUrl(String url);

    /**
     * A record whose primary key is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PinToListRecord record);

    @Delete
    void delete(PinToListRecord record);

    /**
     * Removes every row with this link, whatever its id.
     */
    @Query("DELETE FROM PinToListRecord WHERE link = :link")
    void deleteByLink(String link);

    /**
     * Newest pinned links first.
     */
    @Query("SELECT * FROM PinToListRecord ORDER BY date DESC")
    List<PinToListRecord> getAll();
}
