/*
 * Robolectric tests of MainActivity's Compose screen, driven through semantics nodes with the
 * nodes, click and texts helpers. Each test sets motion_prefs as needed, starts the activity and
 * checks that actions reach the prefs, MotionViewModel, the started or stopped services and the
 * shown text. startMain writes first_run as false unless a test wants the first-run path. slide
 * finds a slider by its value range and sets it. colours picks out the colour circles by what they
 * lack.
 */
package com.lanrania.module_custom.ui.activity

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.provider.Settings
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lanrania.module_motion_cues.CueView
import com.lanrania.module_motion_cues.MotionViewModel
import com.lanrania.module_motion_cues.OnboardingActivity
import com.lanrania.module_motion_cues.OverlayService
import com.lanrania.module_motion_cues.R
import com.lanrania.module_motion_cues.SettingsActivity
import com.lanrania.module_motion_cues.click
import com.lanrania.module_motion_cues.nodes
import com.lanrania.module_motion_cues.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** A tall screen, so the main screen's list composes every card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class MainActivityTest {

    /**
     * Read and written directly, so tests can put values in before startMain and check them
     * afterwards.
     */
    private val prefs: SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("motion_prefs", Context.MODE_PRIVATE)

    private fun startMain(firstRun: Boolean = false): MainActivity {
        // commit writes synchronously, so the flag is in place before the activity starts.
        if (!firstRun) prefs.edit().putBoolean("first_run", false).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.slide(range: ClosedFloatingPointRange<Float>, value: Float) {
        // A slider is told apart by its range alone, 6f..30f for dot size and 0f..255f for alpha;
        // first throws if no node has that range.
        val slider = nodes().first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == range }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(value)
        nodes()
    }

    /** The eight colour circles, in the card's order (green, blue, purple, red, …). */
    private fun MainActivity.colours() = nodes().filter {
        // Clickable nodes with no text that cannot take text: this leaves out labelled buttons and
        // the emoji field.
        SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && SemanticsActions.SetText !in it.config
    }

    @Test
    fun firstRunOpensOnboardingAndFinishingItStopsThat() {
        val main = startMain(firstRun = true)
        // With first_run left unwritten, MainActivity starts onboarding.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        onboarding.click(onboarding.getString(R.string.grant_overlay_permission))
        // Tapping grant clears first_run, opens the overlay-permission settings and finishes
        // onboarding.
        assertFalse(prefs.getBoolean("first_run", true))
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(onboarding).nextStartedActivity.action)
        assertTrue(onboarding.isFinishing)

        // A new MainActivity, now with first_run false, starts nothing.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun cardChangesLandInPrefsAndMotionViewModel() {
        // Written before start, so the check below shows that startup loads dot_size into
        // MotionViewModel.
        prefs.edit().putFloat("dot_size", 20f).commit()
        val main = startMain()
        assertEquals(20f, MotionViewModel.dotSize)

        main.slide(6f..30f, 25f)
        val field = main.nodes().first { SemanticsActions.SetText in it.config }
        // SetText fills the only editable field as typing would.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("👍"))
        main.nodes()

        assertEquals(25f, prefs.getFloat("dot_size", 0f))
        assertEquals(25f, MotionViewModel.dotSize)
        assertEquals("👍", prefs.getString("custom_emoji", null))
        assertEquals("👍", MotionViewModel.customEmoji)
        // The label follows the slider: 25f is shown as 25px.
        assertTrue("当前值: 25px" in main.texts())
    }

    @Test
    fun colourKeepsItsAlphaAndAlphaKeepsItsColour() {
        val main = startMain()
        // Index 1 stores alpha 230 with RGB 60, 140, 220.
        main.click(main.colours()[1])
        assertEquals(Color.argb(230, 60, 140, 220), prefs.getInt("dot_color", 0))

        // Alpha 100 rewrites only the alpha byte of dot_color: argb(230, 60, 140, 220) becomes
        // argb(100, 60, 140, 220).
        main.slide(0f..255f, 100f)
        assertEquals(100, prefs.getInt("dot_alpha", 0))
        assertEquals(Color.argb(100, 60, 140, 220), prefs.getInt("dot_color", 0))
        assertEquals(Color.argb(100, 60, 140, 220), MotionViewModel.dotColor)

        // Index 3 keeps the alpha of 100 from the slider and takes RGB 220, 60, 60.
        main.click(main.colours()[3])
        assertEquals(Color.argb(100, 220, 60, 60), prefs.getInt("dot_color", 0))
        assertEquals(Color.argb(100, 220, 60, 60), MotionViewModel.dotColor)
    }

    @Test
    fun overlayStartsShowsRunningAndStops() {
        // Overlay permission is granted first so the start path can run.
        ShadowSettings.setCanDrawOverlays(true)
        val main = startMain()
        assertTrue("未运行" in main.texts())

        main.click("开启")
        val started = shadowOf(main).nextStartedService
        assertEquals(OverlayService::class.java.name, started.component!!.className)
        // Robolectric only records the start, so the service is built here from that intent, with
        // flags 0 and start id 1.
        val service = Robolectric.buildService(OverlayService::class.java, started).create().startCommand(0, 1)
        // The shadow window manager lists the views the service added as windows.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.get().getSystemService(WindowManager::class.java))
        // Exactly one CueView window after start.
        assertEquals(1, windows.views.filterIsInstance<CueView>().size)
        assertTrue("运行中" in main.texts())

        main.click("关闭")
        // Stopping is only recorded too; destroy runs the service's teardown by hand, after which
        // no CueView window remains.
        assertEquals(OverlayService::class.java.name, shadowOf(main).nextStoppedService.component!!.className)
        service.destroy()
        assertTrue(windows.views.none { it is CueView })
        assertTrue("未运行" in main.texts())
    }

    @Test
    fun settingsEntryOpensSettings() {
        val main = startMain()
        main.click("设置")
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
