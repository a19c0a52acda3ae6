/*
 * Room generates the implementation of this interface for the RecentDocTask table: it lists every
 * row, looks rows up by path (optionally with type), id or position, and inserts, updates or
 * deletes a row.
 */
package com.lordedor.androidpc.common.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PageInfoDao {

    @Query("SELECT * FROM RecentDocTask")
    public List<RecentDocTask> getAll();

    @Query("SELECT * FROM RecentDocTask where docPath = :docpath and docType =:docType")
    public RecentDocTask findByNameAndType(String docpath, String docType);

    @Query("SELECT * FROM RecentDocTask where id = :id")
    public RecentDocTask findById(long id);

    /**
     * Uses the same filter as listByName but returns only the first matching row, or null when
     * there is none; use listByName when several rows can share a path.
     */
    @Query("SELECT * FROM RecentDocTask where docPath = :docpath")
    public RecentDocTask findByName(String docpath);
 
    @Query("SELECT * FROM RecentDocTask where docPath = :docpath")
    public List<RecentDocTask> listByName(String docpath);
 
    @Query("SELECT * FROM RecentDocTask where position = :position")
    public RecentDocTask findByPosition(int position);

    /**
     * Returns the row id of the new record.
     */
    @Insert
    public long insert(RecentDocTask record);

    @Update
    public void update(RecentDocTask record);

    @Delete
	public void delete(RecentDocTask record);

}
