/*
 * Wraps a lifecycle owner and observer as a DisposableEffect result, so leaving composition
 * detaches the observer.
 */
package com.lanrania.module_custom.ui.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 观察者清理类
 * 用于在 Compose 副作用中清理生命周期观察者
 * 组件销毁时移除观察者
 */
class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * 执行清理操作
     * 从生命周期拥有者中移除观察者
     */
    override fun dispose() {
        // Without this removal the owner keeps calling the observer after the composable is gone.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
