/*
 * Opens the record detail screen for a video record and then a photo record, then saves a note and
 * deletes the photo record through the UI. The photo has a real four-byte file in the cache
 * directory, so the test can see that deleting the record also deletes the file. The video path
 * points at no file, and only the choice of view is checked for it. Fragments are looked up by
 * tag, so the tags used here must match those the activity uses.
 */
package com.zalsara.module_dashcam_hj.ui.record

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.zalsara.module_dashcam_hj.R
import com.zalsara.module_dashcam_hj.emptyRepository
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import com.zalsara.module_dashcam_hj.record
import com.zalsara.module_dashcam_hj.waitUntil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DashCamRecordDetailActivityTest {

    /**
     * Launches through DashCamRecordDetailActivity.start, so the intent and the extra carrying the
     * id come from the activity's own starter and not from this test.
     */
    private fun open(id: Long): DashCamRecordDetailActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DashCamRecordDetailActivity.start(host, id)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(DashCamRecordDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsRecordSavesNoteDeletesAfterConfirming() {
        val repository = emptyRepository()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "p.jpeg").apply { writeBytes(ByteArray(4)) }
        val photoId = runBlocking { repository.insertRecord(record(DashCamRecordType.PHOTO, photo.path, address = "人民路")) }
        val videoId = runBlocking { repository.insertRecord(record(DashCamRecordType.VIDEO, "/d/v.mp4")) }

        val video = open(videoId)
        // The record loads after setup, so a non-empty title is taken as the sign that it has been
        // bound.
        waitUntil { video.binding.tvTitle.text.isNotEmpty() }
        assertEquals(View.VISIBLE, video.binding.vvVideo.visibility)
        assertEquals(View.GONE, video.binding.ivPhoto.visibility)

        val activity = open(photoId)
        val binding = activity.binding
        waitUntil { binding.tvTitle.text.isNotEmpty() }
        // The title shows the record's time in yyyy-MM-dd HH:mm:ss form.
        assertEquals("2024-05-01 08:00:00", binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, binding.ivPhoto.visibility)
        assertEquals(View.GONE, binding.vvVideo.visibility)

        binding.ivMore.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("record_detail_info")?.view != null }

        binding.llNote.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("record_note")?.view != null }
        val note = activity.supportFragmentManager.findFragmentByTag("record_note")!!.requireView()
        // The note is typed with spaces on both sides, and the wait below expects it stored
        // trimmed.
        note.findViewById<EditText>(R.id.etNote)!!.setText(" 右侧剐蹭 ")
        note.findViewById<Button>(R.id.btnSave)!!.performClick()
        waitUntil { runBlocking { repository.getRecordById(photoId) }?.note == "右侧剐蹭" }

        binding.llDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        // Deletion happens only after the dialog's confirm button is clicked. After that, the
        // activity finishes, the record is gone and the file no longer exists.
        dialog.findViewById<Button>(R.id.btnConfirm)!!.performClick()
        waitUntil { activity.isFinishing }
        assertNull(runBlocking { repository.getRecordById(photoId) })
        assertFalse(photo.exists())
    }
}
