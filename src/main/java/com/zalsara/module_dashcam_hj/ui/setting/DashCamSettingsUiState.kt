/*
 * Holds one immutable snapshot of the dashcam settings screen, pairing each choice's TabOption
 * list (empty by default) with its selected value, plus recording duration and on/off display
 * flags.
 */
package com.zalsara.module_dashcam_hj.ui.setting

import com.zalsara.module_dashcam_hj.entity.TabOption

/**
 * videoDuration and videoDurationText are separate fields that nothing here keeps in step, so a
 * copy() that changes one should also set the other, as the defaults do with 10 and "10分钟".
 */
data class DashCamSettingsUiState(
    val resolutionOptions: List<TabOption> = emptyList(),
    val resolution: String = "720p",
    val qualityOptions: List<TabOption> = emptyList(),
    val videoQuality: String = "low",
    val encodingOptions: List<TabOption> = emptyList(),
    val encoding: String = "h264",
    val addressCombinationOptions: List<TabOption> = emptyList(),
    val addressCombination: List<String> = emptyList(),
    val videoDuration: Int = 10,
    val videoDurationText: String = "10分钟",
    val videoRecordAudio: Boolean = false,
    val recordTone: Boolean = true,
    val recordVibration: Boolean = true,
    val timeDisplay: Boolean = false,
    val speedDisplay: Boolean = true,
    val coordinateDisplay: Boolean = true,
    val addressDisplay: Boolean = true,
)
