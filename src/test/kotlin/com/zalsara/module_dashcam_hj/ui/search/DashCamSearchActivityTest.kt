/*
 * Checks that the search screen matches a keyword against a record's address, its note and its
 * file path, and shows the empty view when nothing matches. Setting the EditText text is enough to
 * start a search. Results may arrive later, so each keyword is followed by waitUntil before its
 * assertions.
 */
package com.zalsara.module_dashcam_hj.ui.search

import android.view.View
import com.zalsara.module_dashcam_hj.emptyRepository
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import com.zalsara.module_dashcam_hj.record
import com.zalsara.module_dashcam_hj.ui.home.DashCamRecordAdapter
import com.zalsara.module_dashcam_hj.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashCamSearchActivityTest {

    @Test
    fun findsByAddressNoteAndPathElseShowsEmpty() {
        val repository = emptyRepository()
        runBlocking {
            repository.insertRecord(record(DashCamRecordType.PHOTO, "/d/pic_a.jpeg", address = "人民路", createTime = 1))
            repository.insertRecord(record(DashCamRecordType.VIDEO, "/d/clip_b.mp4", note = "追尾", createTime = 2))
        }
        val binding = Robolectric.buildActivity(DashCamSearchActivity::class.java).setup().get().binding
        val adapter = binding.rvSearchResults.adapter as DashCamRecordAdapter

        // Each keyword hits exactly one record: part of the photo's address, the video's note, and
        // part of the video's file name.
        for ((keyword, path) in listOf("人民" to "/d/pic_a.jpeg", "追尾" to "/d/clip_b.mp4", "clip_b" to "/d/clip_b.mp4")) {
            binding.etSearch.setText(keyword)
            waitUntil { adapter.getData().map { it.filePath } == listOf(path) }
            assertEquals(View.VISIBLE, binding.rvSearchResults.visibility)
            assertEquals(View.GONE, binding.llEmpty.visibility)
        }
        // A keyword found in neither record must empty the list and swap in the empty view.
        binding.etSearch.setText("无此记录")
        waitUntil { adapter.getData().isEmpty() }
        assertEquals(View.GONE, binding.rvSearchResults.visibility)
        assertEquals(View.VISIBLE, binding.llEmpty.visibility)
    }
}
