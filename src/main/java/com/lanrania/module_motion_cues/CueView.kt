/*
 * Draws two columns of dots, or of a custom emoji, near the view's side edges and scrolls them
 * according to the device's linear acceleration, optionally blended with gyroscope rates. When
 * attached, the view loads saved style values from SharedPreferences into MotionViewModel and
 * registers sensor listeners that write raw readings into MotionViewModel. It also starts an
 * endlessly repeating animator whose ticks call updateFrame and then invalidate. Each frame
 * re-syncs the style when MotionViewModel differs from the cached copies, hides the dots after ten
 * seconds without relevant motion, and moves them. onDraw paints the dots and then clears a band
 * in the middle; detaching cancels the animator and unregisters both listeners.
 */
package com.lanrania.module_motion_cues

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.abs
import kotlin.math.ceil

/**
 * 运动提示点视图
 */
class CueView(context: Context) : View(context) {

    // ---------- 内部类 ----------
    private class Dot(
        var offsetX: Float,
        var offsetY: Float,
        var alpha: Int,
        var isLeftRegion: Boolean
    )

    /**
     * Rebuilds replace the whole list instead of mutating it in place.
     */
    private var dots = ArrayList<Dot>()

    private val markerPaint = Paint().apply {
        color = MotionViewModel.VisualStylePreset.DEFAULT.dotColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        // The text size follows dotSize, so an emoji glyph scales with the same setting as the
        // circle radius.
        textSize = MotionViewModel.dotSize
    }

    /**
     * CLEAR mode erases whatever pixels lie under the shape drawn with this paint.
     */
    private val maskClearPaint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null on devices without this sensor, in which case registration is skipped and only a
     * warning is logged.
     */
    private val accelerometerSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
    private var accelerometerListener: SensorEventListener? = null
    private val gyroscopeSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    private var gyroscopeListener: SensorEventListener? = null

    private var animator: ValueAnimator? = null

    /**
     * Only ever raised, never lowered: with dotSize 40 the minimum is 60, so 50 becomes 60.
     */
    private var verticalSpacing = 50
    private val sideMargin = 25f
    /**
     * offsetX is kept between these bounds, so horizontal wrapping spans 240 pixels.
     */
    private val leftBound = -120f
    private val rightBound = 120f
    private var dotRadius = MotionViewModel.dotSize

    /**
     * Cached copies compared each frame to detect changes written to MotionViewModel from
     * elsewhere.
     */
    private var currentStylePreset = MotionViewModel.VisualStylePreset.DEFAULT
    private var currentDotColor = MotionViewModel.dotColor
    private var currentDotSize = MotionViewModel.dotSize
    private var currentDotAlpha = MotionViewModel.dotAlpha
    private var currentCustomEmoji = MotionViewModel.customEmoji


    /**
     * Measured in units of g: 0.02 × 9.81 ≈ 0.196 m/s² of acceleration.
     */
    private val motionRelevantThreshold = 0.02f
    /**
     * Starting from construction time means the dots hide after ten seconds if the device never
     * moves.
     */
    private var lastRelevantMotionTime = System.currentTimeMillis()
    private val noMotionTimeoutMs = 10_000L
    private var shouldHide = false
    private val gravity = 9.81f


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val prefs = context.getSharedPreferences("motion_prefs", Context.MODE_PRIVATE)
        MotionViewModel.dotColor = prefs.getInt("dot_color", MotionViewModel.VisualStylePreset.DEFAULT.dotColor)
        MotionViewModel.dotSize = prefs.getFloat("dot_size", MotionViewModel.VisualStylePreset.DEFAULT.dotSize)
        MotionViewModel.dotAlpha = prefs.getInt("dot_alpha", MotionViewModel.VisualStylePreset.DEFAULT.dotAlpha)
        // A missing value becomes an empty string, which makes onDraw draw circles.
        MotionViewModel.customEmoji = prefs.getString("custom_emoji", "") ?: ""
        val styleName = prefs.getString("visual_style", null)
        if (styleName != null) {
            // A stored name that matches no preset falls back to DEFAULT.
            val preset = MotionViewModel.VisualStylePreset.values()
                .find { it.name == styleName } ?: MotionViewModel.VisualStylePreset.DEFAULT
            MotionViewModel.visualStylePreset = preset
            currentStylePreset = preset
            // Preset values override the individual ones only when no dot_color was saved; this
            // check is the only one, covering size and alpha too.
            if (!prefs.contains("dot_color")) {
                MotionViewModel.dotColor = preset.dotColor
                MotionViewModel.dotSize = preset.dotSize
                MotionViewModel.dotAlpha = preset.dotAlpha
            }
        }

        // Deferred with post so the view may already be laid out; the size-dependent step runs
        // only when both dimensions are positive.
        post {
            updateStyle()
            if (width > 0 && height > 0) {
                updateDotSize()
            }
        }

        // 注册线性加速度传感器
        accelerometerListener = object : SensorEventListener {
            // Linear acceleration excludes gravity; values[0] and values[1] are the x and y axes
            // in m/s².
            override fun onSensorChanged(event: SensorEvent?) {
                event?.let {
                    MotionViewModel.motionX = it.values[0]
                    MotionViewModel.motionY = it.values[1]
                }
            }
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        accelerometerSensor?.let {
            try {
                sensorManager.registerListener(
                    accelerometerListener,
                    it,
                    SensorManager.SENSOR_DELAY_GAME
                )
            } catch (e: Exception) {
                Log.e("CueView", "注册加速度传感器监听器失败", e)
            }
        } ?: Log.w("CueView", "未找到线性加速度传感器")

        // 仅当陀螺仪启用时才注册陀螺仪监听器
        if (MotionViewModel.gyroscopeEnabled) {
            // Whether the gyroscope is registered is decided once at attach time from
            // gyroscopeEnabled.
            gyroscopeListener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent?) {
                    event?.let {
                        // it.values 包含 x, y, z 轴的角速度 (单位: rad/s)
                        MotionViewModel.angularVelocityX = it.values[0]
                        MotionViewModel.angularVelocityY = it.values[1]
                        MotionViewModel.angularVelocityZ = it.values[2]
                    }
                }
                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
            }
            gyroscopeSensor?.let {
                try {
                    sensorManager.registerListener(
                        gyroscopeListener,
                        it,
                        SensorManager.SENSOR_DELAY_GAME
                    )
                    Log.d("CueView", "陀螺仪传感器监听器已注册")
                } catch (e: Exception) {
                    Log.e("CueView", "注册陀螺仪传感器监听器失败", e)
                }
            } ?: Log.w("CueView", "未找到陀螺仪传感器")
        }

        // The animated value is never read; the update listener serves as a repeating frame tick.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 33 // 约 30fps
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // When motion is disabled, neither an update nor a redraw happens, so the dots
                // stay where they were last drawn.
                if (MotionViewModel.isMotionEnabled) {
                    updateFrame()
                    invalidate()
                }
            }
            start()
        }
    }

    /**
     * Listeners are nulled after unregistering so the next attach creates fresh ones.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
        accelerometerListener?.let {
            try {
                sensorManager.unregisterListener(it)
            } catch (e: Exception) {
                Log.e("CueView", "注销加速度传感器监听器失败", e)
            }
        }
        accelerometerListener = null

        gyroscopeListener?.let {
            try {
                sensorManager.unregisterListener(it)
            } catch (e: Exception) {
                Log.e("CueView", "注销陀螺仪传感器监听器失败", e)
            }
        }
        gyroscopeListener = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The same floor as updateDotSize, e.g. dotSize 40 → 60, applied before the list is
        // rebuilt.
        val minSpacing = (MotionViewModel.dotSize * 1.5f).toInt()
        if (verticalSpacing < minSpacing) verticalSpacing = minSpacing
        // Every size change rebuilds the column, which resets all horizontal offsets to zero.
        initializeDots(h)
    }

    private fun initializeDots(screenHeight: Int) {
        // The column spans 1.5 times the height, e.g. height 1000 with spacing 50 gives baseY
        // 0..1500, 31 dots whose y runs from 1000 up to -500.
        val extendedHeight = ceil(screenHeight * 1.5f).toInt()
        val y = (0..extendedHeight step verticalSpacing).toList()
        val currentAlpha = MotionViewModel.dotAlpha
        val tempDots = ArrayList<Dot>()
        y.forEachIndexed { index, baseY ->
            val initialY = (screenHeight - baseY).toFloat()
            // Alternate dots go to the left and right columns.
            tempDots.add(Dot(0f, initialY, currentAlpha, index % 2 == 0))
        }
        dots = tempDots
    }

    /**
     * Changing the preset overwrites any individually chosen colour, size and alpha.
     */
    private fun updateStyleFromPreset() {
        val preset = MotionViewModel.visualStylePreset
        MotionViewModel.dotColor = preset.dotColor
        MotionViewModel.dotSize = preset.dotSize
        MotionViewModel.dotAlpha = preset.dotAlpha
        currentStylePreset = preset
        updateStyle()
    }

    /**
     * Copies MotionViewModel's style into the paints and caches, resets every dot's alpha, then
     * lets updateDotSize widen the spacing if needed.
     */
    private fun updateStyle() {
        markerPaint.color = MotionViewModel.dotColor
        dotRadius = MotionViewModel.dotSize
        textPaint.textSize = MotionViewModel.dotSize
        textPaint.color = MotionViewModel.dotColor
        currentDotColor = MotionViewModel.dotColor
        currentDotSize = MotionViewModel.dotSize
        currentDotAlpha = MotionViewModel.dotAlpha
        currentCustomEmoji = MotionViewModel.customEmoji
        dots.forEach { it.alpha = MotionViewModel.dotAlpha }
        updateDotSize()
    }

    private fun updateFrame() {
        if (!MotionViewModel.isMotionEnabled) return

        // A preset change takes priority, and updateStyleFromPreset already calls updateStyle.
        val hasStyleChanged = MotionViewModel.dotColor != currentDotColor ||
                MotionViewModel.dotSize != currentDotSize ||
                MotionViewModel.dotAlpha != currentDotAlpha ||
                MotionViewModel.customEmoji != currentCustomEmoji

        if (MotionViewModel.visualStylePreset != currentStylePreset) {
            updateStyleFromPreset()
        } else if (hasStyleChanged) {
            updateStyle()
        }

        // e.g. motionX 0.3 m/s² gives 0.0306 g, above 0.02, so the motion counts and resets the
        // timer.
        val relevantX = abs(MotionViewModel.motionX / gravity) > motionRelevantThreshold
        val relevantY = abs(MotionViewModel.motionY / gravity) > motionRelevantThreshold
        val now = System.currentTimeMillis()
        if (relevantX || relevantY) {
            lastRelevantMotionTime = now
        }
        // While hidden, movement is skipped, so the dots keep their positions until motion
        // resumes.
        if (now - lastRelevantMotionTime >= noMotionTimeoutMs) {
            shouldHide = true
            return
        } else {
            shouldHide = false
        }

        updateDotSize()
        updateDotsPosition()
    }

    private fun updateDotSize() {
        val minSpacing = (MotionViewModel.dotSize * 1.5f).toInt()
        // The dots are laid out again only when the spacing grows; otherwise they keep the
        // positions that updateDotsPosition scrolled them to.
        if (verticalSpacing < minSpacing) {
            verticalSpacing = minSpacing
            updateSpacing()
        }
    }

    /**
     * Rebuilds the column at the new spacing while keeping each slot's nearest old dot state: with
     * spacing 60, an old dot within 30 pixels of a new slot lends it its offsetX, alpha and
     * column.
     */
    private fun updateSpacing() {
        // Before layout nothing is rebuilt, although the caller has already raised
        // verticalSpacing.
        if (height <= 0) return

        val extendedHeight = ceil(height * 1.5f).toInt()
        val newY = (0..extendedHeight step verticalSpacing).toList()
        val alpha = MotionViewModel.dotAlpha
        val tempDots = ArrayList<Dot>()
        newY.forEach { baseY ->
            val screenY = (height - baseY).toFloat()
            // find returns the first old dot within range, so with several candidates the earliest
            // in the list wins.
            val oldDot = dots.find { abs(it.offsetY - screenY) < verticalSpacing / 2 }
            val newOffsetX = oldDot?.offsetX ?: 0f
            // A slot with no nearby old dot starts at offset 0 with the current alpha in the
            // right-hand column.
            tempDots.add(Dot(newOffsetX, screenY, oldDot?.alpha ?: alpha, oldDot?.isLeftRegion ?: false))
        }
        dots = tempDots
    }

    private fun updateDotsPosition() {
        if (!MotionViewModel.isMotionEnabled) return

        // 1. 将加速度传感器数据按重力加速度归一化
        var tiltX = MotionViewModel.motionX / gravity
        var tiltY = MotionViewModel.motionY / gravity

        // 2. 如果陀螺仪启用且有影响，则融合角速度数据
        if (MotionViewModel.gyroscopeEnabled && MotionViewModel.gyroscopeInfluence > 0f) {
            // Weighted blend: with influence 0.5, tiltX becomes 0.5·tiltX + 0.25·angularVelocityZ.
            val influence = MotionViewModel.gyroscopeInfluence
            // 陀螺仪的z轴(yaw)对应水平运动，y轴(pitch)对应垂直运动
            // 简单加权融合
            tiltX = tiltX * (1f - influence) + MotionViewModel.angularVelocityZ * 0.5f * influence
            tiltY = tiltY * (1f - influence) + MotionViewModel.angularVelocityY * 0.3f * influence
            // 说明：0.5f 和 0.3f 是缩放系数
        }

        // 3. 使用融合后的 `tiltX` 和 `tiltY` 来计算总和速度
        val totalSpeedX = 3.3333335f * tiltX * MotionViewModel.motionSensitivity
        val totalSpeedY = tiltY * 3.3333335f * MotionViewModel.motionSensitivity

        // The threshold is tested on the blended tilt, so gyroscope input alone can count as
        // motion.
        val hasValidMotionX = abs(tiltX) > motionRelevantThreshold
        val hasValidMotionY = abs(tiltY) > motionRelevantThreshold

        val moveAmountY = if (hasValidMotionY) totalSpeedY else 0f
        // With xMotionEnabled off, the amount is zero but the wrap checks below still run.
        val moveAmountX = if (hasValidMotionX && MotionViewModel.xMotionEnabled) totalSpeedX else 0f

        val currentWidth = this.width.toFloat()
        val regionWidth = rightBound - leftBound
        val actualWidth = if (regionWidth != 0f) regionWidth else currentWidth
        // The column's total length, used as the vertical wrap distance.
        val columnLength = dots.size * verticalSpacing

        if (dots.isEmpty()) return

        dots.forEach { dot ->
            // 水平移动修改 dot.offsetX
            if (hasValidMotionX) {
                dot.offsetX += moveAmountX
                if (dot.offsetX < leftBound) {
                    // e.g. offsetX -125: the overshoot is 5, so the dot reappears at 115.
                    dot.offsetX = rightBound - ((leftBound - dot.offsetX) % actualWidth)
                } else if (dot.offsetX > rightBound) {
                    // e.g. offsetX 125: the overshoot is 5, so the dot reappears at -115.
                    dot.offsetX = ((dot.offsetX - rightBound) % actualWidth) + leftBound
                }
            }

            // 垂直移动
            if (hasValidMotionY) {
                // Subtracting means a positive tilt moves the dots up the screen.
                dot.offsetY -= moveAmountY

                // A dot that leaves the top moves down by the column's length, one spacing below
                // the lowest dot, and one that leaves the column's bottom moves up by it. This
                // keeps the column evenly spaced without rebuilding the list.
                if (dot.offsetY <= -dotRadius) {
                    dot.offsetY += columnLength
                } else if (dot.offsetY > columnLength - dotRadius) {
                    dot.offsetY -= columnLength
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!shouldHide) {
            dots.forEach { dot ->
                // 计算绘制时的 X 坐标
                val baseX = if (dot.isLeftRegion) sideMargin else width - sideMargin
                val drawX = baseX + dot.offsetX

                // e.g. alpha 200 with multiplier 0.5 gives 100; the result is clamped to the Paint
                // alpha range.
                val finalAlpha = (dot.alpha * MotionViewModel.overlayAlphaMultiplier).toInt().coerceIn(0, 255)

                if (MotionViewModel.customEmoji.isNotEmpty()) {
                    textPaint.alpha = finalAlpha
                    // ascent is negative and descent positive, so subtracting half their sum
                    // centres the glyph vertically on offsetY.
                    val centerY = dot.offsetY - (textPaint.descent() + textPaint.ascent()) / 2
                    canvas.drawText(MotionViewModel.customEmoji, drawX, centerY, textPaint)
                } else {
                    markerPaint.alpha = finalAlpha
                    canvas.drawCircle(drawX, dot.offsetY, dotRadius, markerPaint)
                }
            }
        }

        // The clear runs even while the dots are hidden.
        val width = width.toFloat()
        val height = height.toFloat()
        // Erases the middle three fifths of the width, e.g. x 200 to 800 for a 1000-pixel view, so
        // dots drawn there are removed.
        canvas.drawRect(width / 5f, 0f, width * 4f / 5f, height, maskClearPaint)
    }
}
