/*
 * Declares Room queries on dashcam_records. Most reads come in two forms: a Flow that re-emits
 * when the table changes, and a suspend "Sync" form that returns one snapshot. Every list query
 * sorts newest first by timestamp.
 */
package com.zalsara.module_dashcam_hj.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import kotlinx.coroutines.flow.Flow

@Dao
interface DashCamRecordDao {
    /**
     * REPLACE deletes any row that clashes on a key, inserts the new one and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: DashCamRecordEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(records: List<DashCamRecordEntity>): List<Long>

    @Update
    suspend fun update(record: DashCamRecordEntity)

    @Delete
    suspend fun delete(record: DashCamRecordEntity)

    @Query("DELETE FROM dashcam_records WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM dashcam_records WHERE filePath = :filePath")
    suspend fun deleteByFilePath(filePath: String)

    @Query("SELECT * FROM dashcam_records WHERE id = :id")
    suspend fun getById(id: Long): DashCamRecordEntity?

    @Query("SELECT * FROM dashcam_records WHERE filePath = :filePath")
    suspend fun getByFilePath(filePath: String): DashCamRecordEntity?

    @Query("SELECT * FROM dashcam_records ORDER BY timestamp DESC")
    fun getAllRecords(): Flow<List<DashCamRecordEntity>>

    @Query("SELECT * FROM dashcam_records ORDER BY timestamp DESC")
    suspend fun getAllRecordsSync(): List<DashCamRecordEntity>

    /**
     * The type argument goes through the converter, so it is matched by enum name.
     */
    @Query("SELECT * FROM dashcam_records WHERE type = :type ORDER BY timestamp DESC")
    fun getRecordsByType(type: DashCamRecordType): Flow<List<DashCamRecordEntity>>

    @Query("SELECT * FROM dashcam_records WHERE type = :type ORDER BY timestamp DESC")
    suspend fun getRecordsByTypeSync(type: DashCamRecordType): List<DashCamRecordEntity>

    /**
     * date is matched as an exact string, so it must use the format the rows were stored with.
     */
    @Query("SELECT * FROM dashcam_records WHERE date = :date ORDER BY timestamp DESC")
    fun getRecordsByDate(date: String): Flow<List<DashCamRecordEntity>>

    @Query("SELECT * FROM dashcam_records WHERE date = :date ORDER BY timestamp DESC")
    suspend fun getRecordsByDateSync(date: String): List<DashCamRecordEntity>

    /**
     * Matches the keyword as a substring of the path, the detail JSON or the address. A % or _
     * inside the keyword acts as a wildcard.
     */
    @Query("SELECT * FROM dashcam_records WHERE filePath LIKE '%' || :keyword || '%' OR detailJson LIKE '%' || :keyword || '%' OR address LIKE '%' || :keyword || '%' ORDER BY timestamp DESC")
    fun searchRecords(keyword: String): Flow<List<DashCamRecordEntity>>

    @Query("SELECT COUNT(*) FROM dashcam_records")
    suspend fun getRecordCount(): Int

    @Query("SELECT COUNT(*) FROM dashcam_records WHERE type = :type")
    suspend fun getRecordCountByType(type: DashCamRecordType): Int

    @Query("DELETE FROM dashcam_records")
    suspend fun deleteAll()

    /**
     * Skips offset rows and then returns up to limit of them. With limit 20 and offset 40 it
     * yields the 41st to 60th newest records.
     */
    @Query("SELECT * FROM dashcam_records ORDER BY timestamp DESC LIMIT :limit OFFSET :offset")
    suspend fun getRecordsPaged(limit: Int, offset: Int): List<DashCamRecordEntity>
}
