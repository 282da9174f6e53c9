/*
 * Changes every kind of setting on one DashCamSettingsActivity, opens a fresh one and checks that
 * each choice comes back, so values must be stored outside the activity instance. The option lists
 * are RecyclerViews holding TabOption data. The helpers below find an option by id, click its row
 * and read the selected flags back from the adapter's data.
 */
package com.zalsara.module_dashcam_hj.ui.setting

import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanrania.lib_base.adapter.BaseRecyclerViewAdapter
import com.zalsara.module_dashcam_hj.databinding.ActivityDashcamSettingsBinding
import com.zalsara.module_dashcam_hj.entity.TabOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashCamSettingsActivityTest {

    /**
     * Idling the main looper lets posted work such as list layout run, so view holders exist
     * before tap looks for them.
     */
    private fun open(): ActivityDashcamSettingsBinding =
        Robolectric.buildActivity(DashCamSettingsActivity::class.java).setup().get().binding
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun RecyclerView.tap(id: String) {
        // The row is found by the option's index in the adapter data. If that row is not laid out,
        // the holder is null and !! throws.
        findViewHolderForAdapterPosition(options().indexOfFirst { it.id == id })!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.options() = (adapter as BaseRecyclerViewAdapter<TabOption, *>).getData()

    private fun RecyclerView.selected() = options().filter { it.isSelected }.map { it.id }

    @Test
    fun choicesPersistAndAreReadBack() {
        val first = open()
        assertEquals(listOf("720p"), first.rvResolution.selected())
        // Address combination starts with two options selected, unlike resolution, which starts
        // with one.
        assertEquals(listOf("province", "city"), first.rvAddressCombination.selected())
        first.rvResolution.tap("1080p")
        first.rvQuality.tap("high")
        first.rvEncoding.tap("h265")
        first.rvAddressCombination.tap("city")
        // Tapping city clears it and tapping district adds it, which gives province and district
        // when read back.
        first.rvAddressCombination.tap("district")
        // The listener is called directly with fromUser set to true, as a drag would call it.
        shadowOf(first.seekBarDuration).onSeekBarChangeListener.onProgressChanged(first.seekBarDuration, 30, true)
        first.switchVideoRecord.performClick()
        first.switchRecordTone.performClick()
        first.switchAddressDisplay.performClick()

        val again = open()
        assertEquals(listOf("1080p"), again.rvResolution.selected())
        assertEquals(listOf("high"), again.rvQuality.selected())
        assertEquals(listOf("h265"), again.rvEncoding.selected())
        assertEquals(listOf("province", "district"), again.rvAddressCombination.selected())
        assertEquals(30, again.seekBarDuration.progress)
        assertEquals("30分钟", again.tvDuration.text.toString())
        // The expected values follow the order of the switch list. The three clicked switches read
        // back true, false and false, and the four unclicked ones (vibration, time, speed and
        // coordinate display) read true, false, true and true.
        assertEquals(
            listOf(true, false, true, false, true, true, false),
            listOf(again.switchVideoRecord, again.switchRecordTone, again.switchRecordVibration, again.switchTimeDisplay,
                again.switchSpeedDisplay, again.switchCoordinateDisplay, again.switchAddressDisplay).map { it.isSelected }
        )
    }

    @Test
    fun tapClearsTheOptionTheDataSelected() {
        // 720p is flagged selected in the data itself, not by any click.
        val adapter = SingleSelectAdapter().apply { setData(listOf(TabOption("720p", "720P", true), TabOption("1080p", "1080P"))) }
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        // Clicking row 1 clears the flag on row 0, even though that row was never bound or
        // clicked.
        assertEquals(listOf(false, true), adapter.getData().map { it.isSelected })
    }
}
