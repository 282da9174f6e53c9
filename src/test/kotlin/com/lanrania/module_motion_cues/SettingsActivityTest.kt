/*
 * Checks SettingsActivity against a running OverlayService. The switch writes show_cue, removes or
 * restores the service's CueView and broadcasts ACTION_OVERLAY_CHANGED with the new value. The
 * reset entry sets first_run back to true. The service is started before the activity so that the
 * test can watch its window manager for the view going and coming back.
 */
package com.lanrania.module_motion_cues

import android.content.Context
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun switchAndResetWriteTheirPrefsAndTheOverlayHonoursShowCue() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("motion_prefs", Context.MODE_PRIVATE)
        // first_run is stored false before anything starts; the last step checks that the reset
        // entry turns it back to true.
        prefs.edit().putBoolean("first_run", false).commit()
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(OverlayService::class.java).create().startCommand(0, 1).get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
        // Exactly one CueView is expected before the switch is touched.
        assertEquals(1, windows.views.filterIsInstance<CueView>().size)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // This is a lambda, so each call reads the tree again and finds the switch node after
        // recomposition; the switch is the first node that has a toggle state.
        val switch = { settings.nodes().first { SemanticsProperties.ToggleableState in it.config } }
        settings.click(switch())
        // The default of true means this only passes when false was actually stored.
        assertFalse(prefs.getBoolean("show_cue", true))
        assertTrue(windows.views.none { it is CueView })
        // broadcastIntents lists every broadcast the app sent, so last() is the newest one.
        val last = shadowOf(app).broadcastIntents.last()
        assertEquals(OverlayService.ACTION_OVERLAY_CHANGED, last.action)
        assertFalse(last.getBooleanExtra("show_cue", true))

        settings.click(switch())
        // Here the default is false, so only a stored true passes.
        assertTrue(prefs.getBoolean("show_cue", false))
        assertEquals(1, windows.views.filterIsInstance<CueView>().size)

        // The reset entry is found by its resource string, so the test follows whatever text that
        // string holds.
        settings.click(settings.getString(R.string.reset_permissions))
        assertTrue(prefs.getBoolean("first_run", false))
    }
}
