package com.zalsara.module_dashcam_hj.ui.camera

import android.location.Address
import android.location.Location

/**
 * 记录仪相机页 UI 状态
 */
data class DashCamCameraUiState(
    /** 当前时间 */
    val timeText: String = "",
    /** 是否显示时间 */
    val isTimeDisplayEnabled:  Boolean = false,
    /** 当前速度 */
    val speed: String = "",
    /** 是否显示速度 */
    val isSpeedDisplayEnabled:  Boolean = true,
    /** 当前坐标 */
    val coordinateText:String = "",
    /** 是否显示坐标 */
    val isCoordinateDisplayEnabled:  Boolean = true,
    /** 当前地址 */
    val address: String = "",
    /** 是否显示地址 */
    val isAddressDisplayEnabled:  Boolean = true,
    /** 地址包含内容 */
    val addressCombination:  List<String> = listOf("province", "city"),
    /** 是否录制中 */
    val isRecording: Boolean = false,
    /** 录制时长 */
    val recordingTime: String = "REC 00:00:00",
    /** 是否启用节能模式 */
    val isSavePowerEnabled  : Boolean = false,
    /** 当前坐标 */
    val location: Location? = null,
    val geocodingAddress:  Address? = null

)
