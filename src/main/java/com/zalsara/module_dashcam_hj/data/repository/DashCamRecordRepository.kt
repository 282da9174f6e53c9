/*
 * Gives the dashcam record store a single process-wide access point. Each method forwards its
 * arguments straight to the DAO taken from DashCamDatabase, with no caching or conversion. Reads
 * come in pairs: one returns a Flow that callers collect, and its Sync variant suspends and
 * returns one list. getInstance creates the repository lazily, and it must be used because the
 * constructor is private.
 */
package com.zalsara.module_dashcam_hj.data.repository

import android.content.Context
import android.util.Log
import com.zalsara.module_dashcam_hj.data.db.DashCamDatabase
import com.zalsara.module_dashcam_hj.data.db.DashCamRecordDao
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import kotlinx.coroutines.flow.Flow

/**
 * 记录仓库类
 */
class DashCamRecordRepository private constructor(context: Context) {

    /**
     * This is opened once per repository, so every caller of the singleton shares this database
     * and DAO.
     */
    private val database: DashCamDatabase = DashCamDatabase.getDatabase(context)
    private val dao: DashCamRecordDao = database.dashCamRecordDao()

    suspend fun insertRecord(record: DashCamRecordEntity): Long {
        return dao.insert(record)
    }

    suspend fun insertRecords(records: List<DashCamRecordEntity>): List<Long> {
        return dao.insertAll(records)
    }

    suspend fun updateRecord(record: DashCamRecordEntity) {
        dao.update(record)
    }

    suspend fun deleteRecord(record: DashCamRecordEntity) {
        dao.delete(record)
    }

    suspend fun deleteRecordById(id: Long) {
        dao.deleteById(id)
    }

    suspend fun deleteRecordByFilePath(filePath: String) {
        dao.deleteByFilePath(filePath)
    }

    suspend fun deleteAllRecords() {
        dao.deleteAll()
    }

    suspend fun getRecordById(id: Long): DashCamRecordEntity? {
        return dao.getById(id)
    }

    suspend fun getRecordByFilePath(filePath: String): DashCamRecordEntity? {
        return dao.getByFilePath(filePath)
    }

    /**
     * This hands back the DAO's Flow as it is, so collectors get whatever lists the DAO emits.
     * getAllRecordsSync returns one list from a suspend call instead.
     */
    fun getAllRecords(): Flow<List<DashCamRecordEntity>> {
        return dao.getAllRecords()
    }

    suspend fun getAllRecordsSync(): List<DashCamRecordEntity> {
        return dao.getAllRecordsSync()
    }

    fun getRecordsByType(type: DashCamRecordType): Flow<List<DashCamRecordEntity>> {
        return dao.getRecordsByType(type)
    }

    suspend fun getRecordsByTypeSync(type: DashCamRecordType): List<DashCamRecordEntity> {
        return dao.getRecordsByTypeSync(type)
    }

    fun getRecordsByDate(date: String): Flow<List<DashCamRecordEntity>> {
        return dao.getRecordsByDate(date)
    }

    suspend fun getRecordsByDateSync(date: String): List<DashCamRecordEntity> {
        return dao.getRecordsByDateSync(date)
    }

    /**
     * Both values reach the DAO unchanged. To read the third page of 20 rows, a caller passes
     * limit 20 and offset 40.
     */
    suspend fun getRecordsPaged(limit: Int, offset: Int): List<DashCamRecordEntity> {
        return dao.getRecordsPaged(limit, offset)
    }

    suspend fun getRecordCount(): Int {
        return dao.getRecordCount()
    }

    suspend fun getRecordCountByType(type: DashCamRecordType): Int {
        return dao.getRecordCountByType(type)
    }

    fun searchRecords(keyword: String): Flow<List<DashCamRecordEntity>> {
        // The raw keyword is written to logcat under the DashCamSearch tag before every search.
        Log.d("DashCamSearch", "Repository.searchRecords: keyword='$keyword'")
        return dao.searchRecords(keyword)
    }

    companion object {
        @Volatile
        private var instance: DashCamRecordRepository? = null

        /**
         * Double-checked locking is used here. The volatile field lets the unlocked first check
         * see a fully built instance. The second check inside the lock stops two threads that both
         * saw null from each creating one. Only the application context is kept, so a passed
         * Activity is never held by the singleton.
         */
        fun getInstance(context: Context): DashCamRecordRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DashCamRecordRepository(context.applicationContext)
                    }
                }
            }
            // The value is non-null here because both paths above either found the instance or
            // assigned it.
            return instance!!
        }
    }
}
