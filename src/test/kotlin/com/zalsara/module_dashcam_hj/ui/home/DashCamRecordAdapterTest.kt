/*
 * Binds a single DashCamRecordAdapter view holder to different rows in turn and checks the time
 * text and which views each record type shows. Because the holder is reused, each bind must set
 * visibility both ways rather than only hiding views.
 */
package com.zalsara.module_dashcam_hj.ui.home

import android.view.View
import android.widget.FrameLayout
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import com.zalsara.module_dashcam_hj.record
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashCamRecordAdapterTest {

    private val adapter = DashCamRecordAdapter().apply {
        setData(listOf(
            record(DashCamRecordType.PHOTO, "/p.jpeg", address = "人民路", startTime = "09:15:00"),
            record(DashCamRecordType.VIDEO, "/v.mp4", address = "起点", startTime = "23:50:00", endTime = "00:10:05"),
            record(DashCamRecordType.VIDEO, "/w.mp4", startTime = "08:00:00", endTime = "09:02:05"),
            record(DashCamRecordType.VIDEO, "/x.mp4", startTime = "08:00:00"),
        ))
    }
    /**
     * A bare FrameLayout serves as the parent and 0 as the view type. Every test reuses this one
     * holder.
     */
    private val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
    private val row = holder.binding

    @Test
    fun durationRunsAcrossMidnight() {
        // Rows 1 to 3 give video durations. 23:50:00 to 00:10:05 wraps past midnight to 00:20:05,
        // 08:00:00 to 09:02:05 is 01:02:05, and a video with no end time shows 00:00:00.
        val times = (1..3).map { adapter.bindViewHolder(holder, it); row.tvTime.text.toString() }
        assertEquals(listOf("00:20:05", "01:02:05", "00:00:00"), times)
    }

    @Test
    fun photoRowsHideTheRouteAndVideoRowsShowItAgain() {
        val route = listOf(row.tvStartTime, row.tvStartAddress, row.ivRouteIndicator, row.tvDistance, row.tvEndTime, row.tvEndAddress)
        adapter.bindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, row.tvPhotoAddress.visibility)
        assertEquals("人民路", row.tvPhotoAddress.text.toString())
        // For a photo row, tvTime holds the start time instead of a duration.
        assertEquals("09:15:00", row.tvTime.text.toString())
        assertEquals(List(6) { View.GONE }, route.map { it.visibility })

        adapter.bindViewHolder(holder, 1)
        assertEquals(View.GONE, row.tvPhotoAddress.visibility)
        assertEquals(List(6) { View.VISIBLE }, route.map { it.visibility })
        assertEquals("起点", row.tvStartAddress.text.toString())
    }
}
