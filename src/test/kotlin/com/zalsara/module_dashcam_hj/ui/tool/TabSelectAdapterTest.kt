/*
 * Checks TabSelectAdapter's single selection using one holder bound to one row. A click moves the
 * selected flag to that tab and calls onItemSelectedListener with the tab and its position.
 */
package com.zalsara.module_dashcam_hj.ui.tool

import android.widget.FrameLayout
import com.zalsara.module_dashcam_hj.entity.TabOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TabSelectAdapterTest {

    @Test
    fun tapMovesSelectionAndReportsOnce() {
        val tabs = listOf(TabOption("a", "A", true), TabOption("b", "B"), TabOption("c", "C"))
        val adapter = TabSelectAdapter().apply { setData(tabs) }
        val reported = mutableListOf<Pair<String, Int>>()
        adapter.onItemSelectedListener = { tab, position -> reported += tab.id to position }
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 2)

        holder.itemView.performClick()
        // The second click lands on the tab that is already selected and must not report again, so
        // the list holds one entry.
        holder.itemView.performClick()

        assertEquals(listOf("c" to 2), reported)
        assertEquals(listOf(false, false, true), adapter.getData().map { it.isSelected })
        // getSelectedItem follows the clicked tab, not the one first flagged in the data.
        assertEquals("c", adapter.getSelectedItem()?.id)
    }

    @Test
    fun tapMovesSelectionFromTheTabTheDataFlagged() {
        // Here the data, not a click, flags c, and clicking a must still clear it.
        val adapter = TabSelectAdapter().apply { setData(listOf(TabOption("a", "A"), TabOption("b", "B"), TabOption("c", "C", true))) }
        val reported = mutableListOf<Int>()
        adapter.onItemSelectedListener = { _, position -> reported += position }
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 0)

        holder.itemView.performClick()

        assertEquals(listOf(0), reported)
        assertEquals(listOf(true, false, false), adapter.getData().map { it.isSelected })
    }
}
