/*
 * Checks where each entry on MainActivity's Compose home screen leads. It stores first_run as
 * false, builds the activity, clicks every label through the click helper and compares the
 * activity that click started with the expected class. The dash-cam entry is different: it is
 * expected to resume DashCamHomeFragment inside MainActivity rather than start another activity.
 */
package com.lanrania.module_custom.ui.activity

import android.content.Context
import com.lanrania.module_motion_cues.SettingsActivity
import com.lanrania.module_motion_cues.click
import com.zalsara.module_dashcam_hj.ui.home.DashCamHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainScreenEntriesTest {

    @Test
    fun eachEntryOpensItsScreen() {
        // first_run is committed before the activity is built, so the stored value is already in
        // place when MainActivity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("motion_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("first_run", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mapOf(
            "使用说明" to InstructionsActivity::class.java,
            "舒缓音频" to AudioActivity::class.java,
            "晕车知识" to ArticleListActivity::class.java,
            "我的" to MineActivity::class.java,
            "设置" to SettingsActivity::class.java,
        ).forEach { (label, screen) ->
            activity.click(label)
            // nextStartedActivity removes the oldest unread start, so each click is checked
            // against its own intent and not an earlier one.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }

        activity.click("行车记录仪")
        // The fragment must be both present and resumed, not only added.
        assertTrue(activity.supportFragmentManager.fragments.any { it is DashCamHomeFragment && it.isResumed })
    }
}
