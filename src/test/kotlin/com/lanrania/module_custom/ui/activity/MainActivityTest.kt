package com.lanrania.module_custom.ui.activity

import android.content.Context
import android.provider.Settings
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import com.lanrania.module_motion_cues.CueView
import com.lanrania.module_motion_cues.MotionViewModel
import com.lanrania.module_motion_cues.OnboardingActivity
import com.lanrania.module_motion_cues.OverlayService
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainActivityTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("motion_prefs", Context.MODE_PRIVATE)

    @Test
    fun firstRunOpensOnboardingUntilItIsFinished() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val onboarding = shadowOf(main).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)

        val page = Robolectric.buildActivity(OnboardingActivity::class.java, onboarding).setup().get()
        page.click(page.nodes().first { it.config.contains(SemanticsActions.OnClick) })
        assertTrue(page.isFinishing)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(page).nextStartedActivity.action)
        assertFalse(prefs.getBoolean("first_run", true))
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()).nextStartedActivity)
    }

    @Test
    fun dotSizeCardLandsInPrefsAndViewModel() {
        prefs.edit().putBoolean("first_run", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val slider = main.nodes().first { it.config.contains(SemanticsActions.SetProgress) }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(20f)
        main.nodes()
        assertEquals(20f, prefs.getFloat("dot_size", 0f))
        assertEquals(20f, MotionViewModel.dotSize)
    }

    @Test
    fun overlayStartsShowingCueViewAndStops() {
        prefs.edit().putBoolean("first_run", false).commit()
        ShadowSettings.setCanDrawOverlays(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(main.application.getSystemService(WindowManager::class.java))

        main.click("开启")
        val start = shadowOf(main.application).nextStartedService
        val service = Robolectric.buildService(OverlayService::class.java, start).create().startCommand(0, 1)
        assertTrue(main.texts().contains("运行中"))
        assertTrue(windowManager.views.any { it is CueView })

        main.click("关闭")
        assertEquals(OverlayService::class.java.name, shadowOf(main.application).nextStoppedService.component!!.className)
        service.destroy()
        assertTrue(main.texts().contains("未运行"))
        assertFalse(windowManager.views.any { it is CueView })
    }
}
