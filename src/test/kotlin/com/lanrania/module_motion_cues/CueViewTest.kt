/*
 * Drives the CueView overlay with sensor events and a clock the test controls, then records what a
 * single draw paints. EndlessValueAnimator keeps the view's endlessly repeating animator running.
 * The choreographer is paused with a 100 ms frame delay, so frames only come when the looper is
 * idled forward. Each test starts OverlayService, takes the one CueView it added to the window
 * manager and reads circle centres and text calls from a recording Canvas. MotionViewModel holds
 * static state, so startOverlay resets it before every test.
 */
package com.lanrania.module_motion_cues

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.time.Duration

/** Robolectric cuts an endless animator to one repeat; CueView's frame loop needs it endless. */
@Implements(ValueAnimator::class)
class EndlessValueAnimator : ShadowValueAnimator() {
    /**
     * This is the ValueAnimator instance the shadow is attached to, injected by Robolectric.
     */
    @RealObject
    private lateinit var animator: ValueAnimator

    /**
     * Passes the requested count unchanged to the real method, so an infinite repeat count stays
     * infinite.
     */
    @Implementation
    override fun setRepeatCount(count: Int) = reflector(Real::class.java, animator).setRepeatCount(count)

    @ForType(ValueAnimator::class)
    interface Real {
        @Direct
        fun setRepeatCount(count: Int)
    }
}

/** The package is instrumented so CueView's clock is Robolectric's, which idleFor moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lanrania.module_motion_cues"], shadows = [EndlessValueAnimator::class])
class CueViewTest {

    private lateinit var sensors: SensorManager
    private lateinit var cue: CueView

    /** What one draw puts on screen: circle centres, and the count of drawn texts. */
    private fun frame(): Pair<List<Pair<Float, Float>>, Int> {
        val circles = mutableListOf<Pair<Float, Float>>()
        var texts = 0
        // The bitmap only gives the canvas the view's size; circle and text calls are recorded by
        // the overrides and go nowhere else.
        cue.draw(object : Canvas(Bitmap.createBitmap(cue.width, cue.height, Bitmap.Config.ARGB_8888)) {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { circles += cx to cy }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts++ }
        })
        return circles to texts
    }

    /**
     * Sends one event to every registered listener, with the third axis always 0.
     */
    private fun accelerate(x: Float, y: Float) {
        val sensor = sensors.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        // getDefaultSensor only finds the sensor that startOverlay registered.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(x, y, 0f)).build())
    }

    /**
     * idleFor moves the looper clock forward and runs whatever falls due, including the paused
     * choreographer's frames.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun startOverlay() {
        // Resets the shared static state so that motion or an emoji left by one test does not
        // reach the next one.
        MotionViewModel.motionX = 0f
        MotionViewModel.motionY = 0f
        MotionViewModel.setCustomEmoji("")
        // In paused mode a frame runs only when the clock passes the 100 ms frame delay, so every
        // idle call decides how many frames are drawn.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        // The overlay permission is granted so that the service can add its view.
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(OverlayService::class.java).create()
        sensors = service.get().getSystemService(SensorManager::class.java)!!
        // The sensor is registered after create but before startCommand.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION))
        service.startCommand(0, 1)
        // single() fails unless the service added exactly one CueView.
        cue = Shadow.extract<ShadowWindowManagerImpl>(service.get().getSystemService(WindowManager::class.java))
            .views.filterIsInstance<CueView>().single()
        // One frame delay passes here, so the view has drawn before any test inspects it.
        idle(100)
    }

    @Test
    fun accelerationMovesTheDots() {
        val before = frame().first
        assertTrue(before.isNotEmpty())
        accelerate(0f, 5f)
        idle(300)
        // motionY is expected to hold the raw y value of the last event.
        assertEquals(5f, MotionViewModel.motionY)
        assertNotEquals(before, frame().first)
    }

    @Test
    fun dotsKeepScrollingWithMotionAndStayOnScreen() {
        // Keeps the y of every centre inside the view's height, so dots drawn off-screen do not
        // count.
        val onScreen = { frame().first.map { it.second }.filter { it in 0f..cue.height.toFloat() } }
        accelerate(0f, 30f)
        idle(100)
        val before = onScreen()
        idle(100)
        assertNotEquals(before, onScreen())
        // After ten more seconds of the same motion, at most one dot fewer than before may be on
        // screen.
        idle(10_000)
        assertTrue(onScreen().size >= before.size - 1)
    }

    @Test
    fun emptyEmojiDrawsDotsAndAnEmojiDrawsText() {
        accelerate(0f, 1f)
        idle(300)
        // With the empty emoji, the view is expected to draw circles and no text.
        assertTrue(frame().let { it.first.isNotEmpty() && it.second == 0 })
        MotionViewModel.setCustomEmoji("👍")
        idle(300)
        // With an emoji set, the circles give way to text calls.
        assertTrue(frame().let { it.first.isEmpty() && it.second > 0 })
    }

    @Test
    fun dotsHideAfterTenSecondsWithoutMotionAndReturnWithIt() {
        accelerate(0f, 0f)
        // 11 s with zero acceleration is past the ten seconds after which the dots are expected to
        // hide.
        idle(11_000)
        assertTrue(frame().first.isEmpty())
        accelerate(0f, 3f)
        idle(300)
        assertTrue(frame().first.isNotEmpty())
    }
}
