/*
 * DisposableEffect result that unregisters the overlay receiver when its effect ends.
 */
package com.lanrania.module_custom.ui.activity

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

/**
 * 广播接收器清理类
 * 用于在 Compose 副作用中清理广播接收器
 * 组件销毁时取消注册广播接收器
 */
class ReceiverDisposable(
    private val context: Context,
    private val overlayStartedReceiver: OverlayStartedReceiver
) : DisposableEffectResult {
    /**
     * 执行清理操作
     * 取消注册广播接收器
     */
    override fun dispose() {
        // This must be the context that registered the receiver, or Android throws
        // IllegalArgumentException.
        context.unregisterReceiver(overlayStartedReceiver)
    }
}
