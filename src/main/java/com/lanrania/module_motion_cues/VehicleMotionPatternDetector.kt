/*
 * Classifies vehicle motion from the latest sensor values held statically on MotionViewModel. Each
 * detectMotionPattern call converts motionX and motionY from m/s² to G by dividing by 9.81 and
 * takes the horizontal and angular-velocity magnitudes. It appends the Y value and the angular
 * magnitude to rolling buffers, then tests stationary, bumpy, turning, accelerating and
 * decelerating in that order, falling back to CRUISING. The result is written to
 * MotionViewModel.currentMotionPattern only when it changes. The buffers keep state between calls,
 * so call it once per new sample and use reset to start over.
 */
package com.lanrania.module_motion_cues

import android.util.Log
import com.lanrania.module_motion_cues.MotionViewModel.VehicleMotionPattern
import kotlin.collections.ArrayDeque
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 车辆运动模式检测器
 *
 * 通过分析加速度和陀螺仪数据，识别车辆的运动状态：
 * - 静止：车辆静止或匀速直线行驶
 * - 加速：车辆正在加速
 * - 减速：车辆正在减速
 * - 转弯：车辆正在转弯或变道
 * - 颠簸：车辆行驶在颠簸路面上
 */
class VehicleMotionPatternDetector {

    companion object {
        private const val TAG = "MotionPatternDetector"

        // 加速度阈值 (G)
        private const val ACCELERATION_THRESHOLD = 0.1f

        // 角速度阈值 (弧度/秒)
        private const val ANGULAR_VELOCITY_THRESHOLD = 0.15f

        // 颠簸检测阈值
        private const val BUMPY_ACCELERATION_THRESHOLD = 0.3f

        // 历史数据窗口大小
        private const val HISTORY_SIZE = 10
    }

    // 历史数据缓冲
    private val accelerationHistory = ArrayDeque<Float>(HISTORY_SIZE)
    /**
     * Both buffers are filled before classification, so the newest entry is already the current
     * sample when the trend checks read it.
     */
    private val angularVelocityHistory = ArrayDeque<Float>(HISTORY_SIZE)

    /**
     * 检测运动模式
     * 
     * @return 当前运动模式
     */
    fun detectMotionPattern(): VehicleMotionPattern {
        // 计算X-Y平面的加速度（水平方向）
        val horizontalAcceleration = sqrt(
            (MotionViewModel.motionX / 9.81f) * (MotionViewModel.motionX / 9.81f) + (MotionViewModel.motionY / 9.81f) * (MotionViewModel.motionY / 9.81f)
        )

        // 计算角速度的大小
        val angularVelocity = sqrt(
            abs(MotionViewModel.angularVelocityX) * abs(MotionViewModel.angularVelocityX) + abs(MotionViewModel.angularVelocityY) * abs(MotionViewModel.angularVelocityY) + abs(MotionViewModel.angularVelocityZ) * abs(MotionViewModel.angularVelocityZ)
        )

        // 更新历史数据
        updateHistory((MotionViewModel.motionY / 9.81f), angularVelocity)

        // 检测运动模式
        val pattern = when {
            // 静止：加速度和角速度都很小
            isStationary(horizontalAcceleration, angularVelocity) -> VehicleMotionPattern.STATIONARY

            // 颠簸：加速度变化大且频繁
            isBumpyRoad(horizontalAcceleration) -> VehicleMotionPattern.BUMPY_ROAD

            // 转弯：角速度超过阈值
            isTurning(angularVelocity) -> VehicleMotionPattern.TURNING

            // 加速：Y轴加速度为正且持续一段时间
            isAccelerating((MotionViewModel.motionY / 9.81f)) -> VehicleMotionPattern.ACCELERATING

            // 减速：Y轴加速度为负且持续一段时间
            isDecelerating((MotionViewModel.motionY / 9.81f)) -> VehicleMotionPattern.DECELERATING

            // 匀速巡航：其他情况
            else -> VehicleMotionPattern.CRUISING
        }

        // 只在运动模式发生变化时记录日志
        if (MotionViewModel.currentMotionPattern != pattern) {
            val oldPattern = MotionViewModel.currentMotionPattern
            Log.d(TAG, "运动模式变化: $oldPattern -> $pattern (Y轴加速度=${String.format("%.3f", (MotionViewModel.motionY / 9.81f))}G, 总加速度=${String.format("%.3f", horizontalAcceleration)}G, 角速度=${String.format("%.3f", angularVelocity)}rad/s)")
            MotionViewModel.currentMotionPattern = pattern
        }

        return pattern
    }

    /**
     * 判断车辆是否静止
     */
    private fun isStationary(acceleration: Float, angularVelocity: Float): Boolean {
        // Example: motionX = motionY = 0.5 m/s² gives about 0.072 G horizontally, and with 0.1
        // rad/s this returns true. An angular speed of exactly 0.15 passes neither this check nor
        // isTurning.
        return acceleration < ACCELERATION_THRESHOLD &&
                angularVelocity < ANGULAR_VELOCITY_THRESHOLD
    }

    /**
     * 判断车辆是否转弯
     */
    private fun isTurning(angularVelocity: Float): Boolean {
        return angularVelocity > ANGULAR_VELOCITY_THRESHOLD
    }

    /**
     * 判断车辆是否在颠簸路面行驶
     */
    private fun isBumpyRoad(acceleration: Float): Boolean {
        // Needs three buffered samples, which is reached on the third call after creation or
        // reset. Only the last five Y values at most are judged, by absolute size. Example: 0,
        // 0.4, 0, 0.4, 0 has mean 0.16 and variance 0.0384, so max 0.4 > 0.3 and variance > 0.02
        // return true.
        if (accelerationHistory.size < 3) return false

        // 计算最近几次的加速度变化
        val recentChanges = accelerationHistory.takeLast(5).map { abs(it) }
        val maxChange = recentChanges.maxOrNull() ?: 0f
        val minChange = recentChanges.minOrNull() ?: 0f
        val avgChange = recentChanges.average()
        var variance = 0.0

        // 计算方差，颠簸路面通常有较大的方差
        for (change in recentChanges) {
            variance += (change - avgChange) * (change - avgChange)
        }
        // This is the population variance: it divides by the sample count, not by count minus one.
        variance /= recentChanges.size

        // 如果最大加速度超过阈值且方差较大，可能是颠簸路面
        return maxChange > BUMPY_ACCELERATION_THRESHOLD && variance > 0.02f
    }

    /**
     * 判断车辆是否在加速
     */
    private fun isAccelerating(acceleration: Float): Boolean {
        // Until three samples exist, only the current value is checked against 0.1 G. After that
        // the trend is newest minus third-newest, so 0.05, 0.10, 0.15 gives a trend of 0.10 and
        // returns true.
        if (accelerationHistory.size < 3) return acceleration > ACCELERATION_THRESHOLD

        // 检查最近几次的加速度趋势
        val recentTrend = accelerationHistory.takeLast(3)
        val trend = recentTrend.last() - recentTrend.first()

        // 加速度为正且呈上升趋势
        return acceleration > ACCELERATION_THRESHOLD && trend > 0.05f
    }

    /**
     * 判断车辆是否在减速
     */
    private fun isDecelerating(acceleration: Float): Boolean {
        // Unlike isAccelerating this uses OR: the history 0.20, 0.15, 0.08 gives a trend of −0.12,
        // so it returns true even though the current value is positive.
        if (accelerationHistory.size < 3) return acceleration < -ACCELERATION_THRESHOLD

        // 检查最近几次的加速度趋势
        val recentTrend = accelerationHistory.takeLast(3)
        val trend = recentTrend.last() - recentTrend.first()

        // 加速度为负或呈下降趋势
        return acceleration < -ACCELERATION_THRESHOLD || trend < -0.05f
    }

    /**
     * 更新历史数据
     */
    private fun updateHistory(acceleration: Float, angularVelocity: Float) {
        // 更新加速度历史
        accelerationHistory.addLast(acceleration)
        // One entry is added per call, so a single removal keeps each buffer at most HISTORY_SIZE
        // long by dropping the oldest.
        if (accelerationHistory.size > HISTORY_SIZE) {
            accelerationHistory.removeFirst()
        }

        // 更新角速度历史
        angularVelocityHistory.addLast(angularVelocity)
        if (angularVelocityHistory.size > HISTORY_SIZE) {
            angularVelocityHistory.removeFirst()
        }
    }

    /**
     * 重置检测器
     */
    fun reset() {
        // currentMotionPattern is left as is, so the next change log compares against the pattern
        // from before the reset.
        accelerationHistory.clear()
        angularVelocityHistory.clear()
    }
}
