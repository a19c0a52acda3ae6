/*
 * Room generates the implementation of this interface for RecentDoc rows: it looks a row up by
 * lastOpenedKey, alone or with userId, inserts a row and returns its new row id, updates a row,
 * deletes one by id, and also inserts ThumbnailRecord rows.
 */
package com.lordedor.androidpc.common.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface FileInfoDao {
 
    @Query("SELECT * FROM RecentDoc where lastOpenedKey = :lastOpenedKey and userId=:userId")
    public RecentDoc findByKeyPair(String lastOpenedKey, String userId);
 
    /**
     * Matches on the key alone, so if several users share a key, Room returns only the first
     * matching row; it returns null when none match.
     */
    @Query("SELECT * FROM RecentDoc where lastOpenedKey = :lastOpenedKey")
    public RecentDoc findByKey(String lastOpenedKey);

    @Insert
    public long insert(RecentDoc record);

    @Update
    public void update(RecentDoc record);

    @Query("DELETE FROM RecentDoc WHERE id = :recentDocId")
    public void deleteById(long recentDocId);

    @Insert
    public long insertShareInfo(ThumbnailRecord record);

}
