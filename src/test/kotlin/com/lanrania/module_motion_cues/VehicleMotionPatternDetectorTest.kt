/*
 * Checks VehicleMotionPatternDetector's classification by writing samples into MotionViewModel's
 * static fields and calling detectMotionPattern once per sample. Each classify call uses a new
 * detector, so history from earlier cases cannot sway the answer. The last pattern is also
 * expected to be stored in MotionViewModel.currentMotionPattern.
 */
package com.lanrania.module_motion_cues

import com.lanrania.module_motion_cues.MotionViewModel.VehicleMotionPattern
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleMotionPatternDetectorTest {

    /** Feeds (motionY in m/s², yaw rate) samples to a new detector and returns its last answer. */
    private fun classify(vararg samples: Pair<Float, Float>): VehicleMotionPattern {
        val detector = VehicleMotionPatternDetector()
        // The fields the cases do not vary are zeroed on every call, because they are static and
        // outlive each detector.
        MotionViewModel.motionX = 0f
        MotionViewModel.angularVelocityX = 0f
        MotionViewModel.angularVelocityY = 0f
        return samples.map { (y, yaw) ->
            MotionViewModel.motionY = y
            MotionViewModel.angularVelocityZ = yaw
            // Only the last answer is returned; the earlier samples only build up the detector's
            // history.
            detector.detectMotionPattern()
        }.last()
    }

    @Test
    fun classifiesStationaryAcceleratingDeceleratingTurningAndBumpy() {
        assertEquals(VehicleMotionPattern.STATIONARY, classify(0f to 0f))
        assertEquals(VehicleMotionPattern.ACCELERATING, classify(2f to 0f))
        assertEquals(VehicleMotionPattern.DECELERATING, classify(-2f to 0f))
        assertEquals(VehicleMotionPattern.TURNING, classify(0f to 0.5f))
        // 0.4 × 9.81 gives 3.924 m/s², which is 0.4 g.
        val bump = 0.4f * 9.81f
        // Five samples alternate between the bump and rest, and only the answer after the fifth is
        // checked.
        assertEquals(VehicleMotionPattern.BUMPY_ROAD, classify(bump to 0f, 0f to 0f, bump to 0f, 0f to 0f, bump to 0f))
        assertEquals(VehicleMotionPattern.BUMPY_ROAD, MotionViewModel.currentMotionPattern)
    }
}
