/*
 * Gives one-shot vibration whose strength comes from an MMKV setting. The default is 100, and -1
 * turns vibration off. Any other value sets both the duration, at one fifth of the value in
 * milliseconds, and the amplitude. The system Vibrator is fetched lazily from the first Context
 * given and cached for every later call. cancel does nothing until another method has fetched it.
 */
package com.zalsara.module_dashcam_hj.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.lanrania.lib_base.mmkv.MMKVUtils

object VibrateUtil {
    private val VIBRATE_KEY = "VIBRATE_KEY"

    private var vibrator: Vibrator? = null

    // 单次震动
    fun vibrate(context: Context) {
        val strength: Int = MMKVUtils.get(VIBRATE_KEY, 100)
        if (strength == -1) {
            return
        }
        // For example, 100 gives 20 ms at amplitude 100; 300 gives 60 ms, with the amplitude later
        // clamped to 255.
        vibrate(context, strength / 5L, strength)
    }

    /** 执行震动  */
    private fun vibrate(context: Context, milliseconds: Long, amplitude: Int) {
        if (vibrator == null) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        // The let block yields Unit, so the elvis return runs only when no Vibrator service was
        // found.
        vibrator?.let { vibrator ->
            if (!vibrator.hasVibrator()) {
                // 设备不支持振动，则返回
                return
            }
        } ?: return

        try {
            // Before Android O only the duration applies and the amplitude is ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                vibrator?.vibrate(milliseconds)
                return
            }
            val vibrationEffect: VibrationEffect?
            if (vibrator!!.hasAmplitudeControl()) {
                // Clamped to the 1–255 range that createOneShot accepts.
                vibrationEffect = VibrationEffect.createOneShot(milliseconds, amplitude.coerceIn(1, 255))
            } else {
                vibrationEffect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
            }
            vibrator?.vibrate(vibrationEffect)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 取消震动  */
    fun cancel() {
        vibrator?.cancel()
    }

    /** 检查是否有震动器  */
    fun hasVibrator(context: Context): Boolean {
        if (vibrator == null) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        return vibrator?.hasVibrator() ?: false
    }

    /** 检查是否有振幅控制器  */
    fun hasAmplitudeControl(context: Context): Boolean {
        if (vibrator == null) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        return vibrator?.hasAmplitudeControl() ?: false
    }
}
