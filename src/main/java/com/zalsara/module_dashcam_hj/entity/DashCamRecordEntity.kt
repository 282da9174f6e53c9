package com.zalsara.module_dashcam_hj.entity

/**
 * 行车记录仪拍摄记录（视频或照片）
 */
data class DashCamRecordEntity(
    val id: Long = 0,
    val type: DashCamRecordType,
    val date: String,
    val startTime: String,
    val startAddress: String,
    val endTime: String? = null,
    val endAddress: String? = null,
    val distance: String? = null,
    val averageSpeed: String,
    val status: Boolean,
    val filePath: String,
    val note: String? = null,
    val createTime: Long = System.currentTimeMillis()
)
