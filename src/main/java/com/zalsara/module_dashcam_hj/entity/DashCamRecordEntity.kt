package com.zalsara.module_dashcam_hj.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 行车记录仪拍摄记录（视频或照片）
 */
@Entity(tableName = "dashcam_records")
data class DashCamRecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val type: DashCamRecordType,
    val date: String,
    val startTime: String,
    @ColumnInfo(name = "address")
    val startAddress: String,
    val endTime: String? = null,
    val endAddress: String? = null,
    val distance: String? = null,
    val averageSpeed: String,
    val status: Boolean,
    val filePath: String,
    @ColumnInfo(name = "detailJson")
    val note: String? = null,
    @ColumnInfo(name = "timestamp")
    val createTime: Long = System.currentTimeMillis()
)
