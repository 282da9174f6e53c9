/*
 * Mirrors the overlay's shown state into a Compose state when a change broadcast arrives, so
 * composables reading overlayRunning recompose.
 */
package com.lanrania.module_custom.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState

/**
 * 悬浮状态变化广播接收器
 * 监听悬浮状态变化广播，更新悬浮状态 UI
 */
class OverlayStartedReceiver internal constructor(
    private val overlayRunning: MutableState<Boolean>
) : BroadcastReceiver() {
    /**
     * 处理接收到的广播
     * 接收悬浮状态变化广播，更新悬浮运行状态
     *
     * @param context 上下文环境
     * @param intent 广播意图，包含是否显示示意的布尔值
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions are ignored, and a null intent fails this check and changes nothing.
        if (intent?.action == "com.lanrania.module_motion_cues.OVERLAY_CHANGED") {
            // A missing "show_cue" extra counts as false.
            overlayRunning.value = intent.getBooleanExtra("show_cue", false)
        }
    }
}
