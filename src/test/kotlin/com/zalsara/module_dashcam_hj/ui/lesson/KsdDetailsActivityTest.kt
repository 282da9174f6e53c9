/*
 * Starts KsdDetailsActivity with a ZsdEntityItem serialized by GsonUtils under the "json" extra.
 * It checks that the title, type and description views are filled from that item and that the back
 * button finishes the activity.
 */
package com.zalsara.module_dashcam_hj.ui.lesson

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.zalsara.module_dashcam_hj.databinding.ActivityKsdDetailsLayoutBinding
import com.zalsara.module_dashcam_hj.entity.ZsdEntityItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KsdDetailsActivityTest {

    @Test
    fun showsTheLessonPassedAsJson() {
        // By the assertions below, the fourth argument fills both title views, the third the type
        // and the second the description.
        val item = ZsdEntityItem("file:///android_asset/none.png", "Look at the horizon.", "Tip", "Car sickness")
        val intent = Intent(RuntimeEnvironment.getApplication(), KsdDetailsActivity::class.java)
            .putExtra("json", GsonUtils.toJson(item))
        val controller = Robolectric.buildActivity(KsdDetailsActivity::class.java, intent).setup()
        val binding = controller.get().binding as ActivityKsdDetailsLayoutBinding

        assertEquals("Car sickness", binding.tvTitle.text.toString())
        assertEquals("Car sickness", binding.tvContentTitle.text.toString())
        assertEquals("Tip", binding.tvType.text.toString())
        assertEquals("Look at the horizon.", binding.tvDesc.text.toString())

        binding.ivBack.performClick()
        // isFinishing becomes true as soon as finish() is called, so no looper idle is needed
        // before this check.
        assertTrue(controller.get().isFinishing)
    }
}
