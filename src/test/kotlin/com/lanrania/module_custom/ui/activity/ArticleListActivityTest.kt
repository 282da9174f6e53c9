/*
 * A Robolectric test that starts ArticleListActivity and waits until its list has rows. It then
 * checks the three article titles and the view-count suffix of each row. Tapping the second row
 * should start ArticleDetailsActivity; built from that intent, the details screen must show the
 * title and the content carried in the json extra.
 */
package com.lanrania.module_custom.ui.activity

import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.lanrania.lib_base.adapter.BaseBindViewHolder
import com.lanrania.module_custom.databinding.ActivityArticleDetailsLayoutBinding
import com.lanrania.module_custom.databinding.ActivityArticleLayoutBinding
import com.lanrania.module_custom.databinding.ItemArticleContentLayoutBinding
import com.lanrania.module_custom.entity.ArticleEntityItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleListActivityTest {

    @Test
    fun listsTheArticlesOfDataJsonAndOpensTheOneTapped() {
        val activity = Robolectric.buildActivity(ArticleListActivity::class.java).setup().get()
        val list = (activity.binding as ActivityArticleLayoutBinding).rvContent
        // data.json is read on the IO dispatcher; wait for its rows to reach the main thread.
        while (list.adapter!!.itemCount == 0) {
            // The sleep gives the background read time; idle then runs whatever it posted to the
            // main thread.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        @Suppress("UNCHECKED_CAST")
        fun row(position: Int): BaseBindViewHolder<ItemArticleContentLayoutBinding> {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            return list.findViewHolderForAdapterPosition(position) as BaseBindViewHolder<ItemArticleContentLayoutBinding>
        }

        val titles = listOf("为什么会晕车？", "乘车时如何减轻晕车", "出发前的饮食建议")
        // The count must match exactly, so any extra article in data.json fails here.
        assertEquals(titles.size, list.adapter!!.itemCount)
        titles.forEachIndexed { i, title ->
            assertEquals(title, row(i).binding.tvTitle.text.toString())
            // Only the suffix is checked, not the number in front of it.
            assertEquals(true, row(i).binding.tvViews.text.endsWith("人已观看"))
        }

        row(1).itemView.performClick()
        // Robolectric records the started intent instead of launching; nextStartedActivity takes
        // it from the shadow.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, intent.component!!.className)
        // Built from the recorded intent, the detail screen sees the same extras a real launch
        // would.
        val details = Robolectric.buildActivity(ArticleDetailsActivity::class.java, intent).setup().get()
        val binding = details.binding as ActivityArticleDetailsLayoutBinding
        // The expected content comes from parsing the json extra, not from a copy of the text.
        val item = GsonUtils.fromJson(intent.getStringExtra("json"), ArticleEntityItem::class.java)
        assertEquals(titles[1], binding.tvTitle.text.toString())
        assertEquals(item.content, binding.tvContent.text.toString())
        // Ties the content to the second article itself, not just to whatever the extra held.
        assertEquals(true, item.content.startsWith("尽量坐在前排"))
    }
}
