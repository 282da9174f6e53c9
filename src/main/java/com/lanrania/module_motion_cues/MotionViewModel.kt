package com.lanrania.module_motion_cues

import android.graphics.Color

/**
 * The motion cue's shared state: the setting cards and SettingsScreen write it, CueView and
 * VehicleMotionPatternDetector read it. The set… functions and direct assignment reach the same
 * values.
 */
object MotionViewModel {

    enum class VisualStylePreset(val dotColor: Int, val dotSize: Float, val dotAlpha: Int) {
        DEFAULT(Color.argb(230, 40, 169, 50), 12f, 230)
    }

    enum class VehicleMotionPattern { STATIONARY, ACCELERATING, DECELERATING, TURNING, BUMPY_ROAD, CRUISING }

    var dotSize = VisualStylePreset.DEFAULT.dotSize
    var dotColor = VisualStylePreset.DEFAULT.dotColor
    var dotAlpha = VisualStylePreset.DEFAULT.dotAlpha
    var customEmoji = ""
    var visualStylePreset = VisualStylePreset.DEFAULT

    var motionX = 0f
    var motionY = 0f
    var angularVelocityX = 0f
    var angularVelocityY = 0f
    var angularVelocityZ = 0f

    var gyroscopeEnabled = false
    var gyroscopeInfluence = 0f
    var isMotionEnabled = true
    var xMotionEnabled = true
    var motionSensitivity = 5f
    var overlayAlphaMultiplier = 1f
    var currentMotionPattern = VehicleMotionPattern.STATIONARY

    // The JVM names differ from the properties' setters, which Kotlin also names set….
    @JvmName("updateDotSize")
    fun setDotSize(size: Float) { dotSize = size }

    @JvmName("updateDotColor")
    fun setDotColor(color: Int) { dotColor = color }

    @JvmName("updateCustomEmoji")
    fun setCustomEmoji(emoji: String) { customEmoji = emoji }

    @JvmName("updateMotionSensitivity")
    fun setMotionSensitivity(sensitivity: Float) { motionSensitivity = sensitivity }

    @JvmName("updateOverlayAlphaMultiplier")
    fun setOverlayAlphaMultiplier(multiplier: Float) { overlayAlphaMultiplier = multiplier }
}
