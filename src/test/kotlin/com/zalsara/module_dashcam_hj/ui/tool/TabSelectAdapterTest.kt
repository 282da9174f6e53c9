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
        holder.itemView.performClick()

        assertEquals(listOf("c" to 2), reported)
        assertEquals(listOf(false, false, true), adapter.getData().map { it.isSelected })
        assertEquals("c", adapter.getSelectedItem()?.id)
    }
}
