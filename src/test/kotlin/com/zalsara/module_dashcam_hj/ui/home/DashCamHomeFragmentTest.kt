/*
 * Drives the dashcam home fragment inside a bare FragmentActivity and checks both list states and
 * the three navigation buttons. Records are inserted through the repository from emptyRepository()
 * while the fragment is already showing. The test therefore depends on the fragment and that
 * repository reading the same store, and on the fragment's adapter picking up inserts made after
 * it loaded. Started activities are checked through Robolectric's record of started intents, with
 * one click followed by one check, in order.
 */
package com.zalsara.module_dashcam_hj.ui.home

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalsara.module_dashcam_hj.databinding.FragmentHomeDashcamBinding
import com.zalsara.module_dashcam_hj.emptyRepository
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import com.zalsara.module_dashcam_hj.record
import com.zalsara.module_dashcam_hj.ui.search.DashCamSearchActivity
import com.zalsara.module_dashcam_hj.ui.setting.DashCamSettingsActivity
import com.zalsara.module_dashcam_hj.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashCamHomeFragmentTest {

    @Test
    fun listsRecordsNewestFirstOrEmptyAndButtonsOpenScreens() {
        val repository = emptyRepository()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DashCamHomeFragment()
        // commitNow attaches the fragment synchronously, so its binding and the adapter on the
        // next lines already exist.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding: FragmentHomeDashcamBinding = fragment.binding
        val adapter = binding.rvDashRecord.adapter as DashCamRecordAdapter
        // Before any insert, the empty placeholder shows and the list is hidden. The wait allows
        // for the first load finishing after the commit.
        waitUntil { binding.llEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.rvDashRecord.visibility)

        runBlocking {
            repository.insertRecord(record(DashCamRecordType.PHOTO, "/old.jpeg", createTime = 1))
            repository.insertRecord(record(DashCamRecordType.VIDEO, "/new.mp4", createTime = 2))
        }
        waitUntil { adapter.getData().size == 2 }
        // createTime 2 is newer than 1, so the video must come first even though it was inserted
        // second.
        assertEquals(listOf("/new.mp4", "/old.jpeg"), adapter.getData().map { it.filePath })
        assertEquals(View.GONE, binding.llEmpty.visibility)
        assertEquals(View.VISIBLE, binding.rvDashRecord.visibility)

        val app = shadowOf(activity.application)
        binding.ivSetting.performClick()
        // nextStartedActivity removes the intent it returns, so each check sees only the click
        // just made.
        assertEquals(DashCamSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        binding.tvToSearch.performClick()
        assertEquals(DashCamSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Both location permissions are granted before the camera button is clicked. The camera
        // activity is matched by its class name as a string.
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        binding.ivDashcam.performClick()
        assertEquals(
            "com.zalsara.module_dashcam_hj.ui.camera.DashCamCameraActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
