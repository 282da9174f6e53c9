/*
 * Shows a fixed explanatory text with a back button, styling its two section headings and a set of
 * keywords through spans before the text reaches the view. initView sets a white status bar, wires
 * the back button to finish and assigns the styled text built by formatInstructionText; initData
 * does nothing. On each resume it may request an ad before the base resume runs, gated by
 * AdFunClickUtils.checkShowAd(1).
 */
package com.lanrania.module_custom.ui.activity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.utils.StatusBarUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.utils.AdFunClickUtils
import com.lanrania.module_custom.databinding.ActivityInstructionsLayoutBinding
import com.rz.lib_user.UserInfoManger

class InstructionsActivity : BaseActivity<ActivityInstructionsLayoutBinding>() {

    /**
     * trimIndent strips the shared leading indentation and the blank first and last lines, so
     * offsets found with indexOf on this string match the offsets used for spans on the copy built
     * from it.
     */
    private val instructionText = """
        晕车现象
        晕车（又称晕动症）是一种因人体感官信息冲突引发的生理反应——当视觉与前庭系统（负责感知平衡的器官）传递的运动信号不一致时，大脑便难以整合矛盾信息，从而引发头晕、恶心等不适。
        以乘车场景为例：若乘客专注阅读书籍或低头使用手机（视觉接收"静止"信号），而耳内前庭系统却能敏锐捕捉到车辆的颠簸、加速或转弯（感知"运动"信号），这种强烈的感官错位会干扰大脑对空间状态的判断，最终导致晕车症状。
        传统应对晕车的方式多依赖物理调节或药物干预：如尽量望向远方以统一视觉与运动感知、开窗通风改善车内空气，或通过服用晕车药缓解症状。然而这些方法存在局限性——物理调节需主动克制行为（如强制不看手机），实际执行难度大；晕车药虽能快速起效，却常伴随困倦、乏力等副作用，反而影响出行体验。
        软件防晕车原理
        针对这一痛点，防晕车软件通过动态视觉引导技术缓解感官冲突：屏幕上的圆点或主题图形会实时响应车辆运动传感器的数据，模拟车辆加速、减速、转向时的惯性轨迹同步移动。当用户注视屏幕时，这些动态图形能引导眼球自然跟随，使视觉感知与前庭系统的运动信号趋于一致，从而减少大脑的"信息混乱"。
        研究证实，晕车的核心诱因正是感官冲突。因此，该软件通过主动协调视觉与平衡觉的反馈，帮助部分用户在乘车时使用手机的场景下，降低晕车发生概率或减轻症状。这种非药物的辅助方案，为晕车人群提供了更灵活、舒适的出行选择。
    """.trimIndent()

    override fun createViewBinding(): ActivityInstructionsLayoutBinding {
        return ActivityInstructionsLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtils.setStatusBar(this, "#FFFFFF")
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvDesc.text = formatInstructionText()
    }

    override fun initData() {

    }


    override fun onResume() {
        // The ad request is made only when checkShowAd(1) returns true, and it happens before
        // super.onResume rather than after.
        if (AdFunClickUtils.checkShowAd(1)) {
            AdShowHelper.loadHalfInteractionAd(this, UserInfoManger.checkVip(), "tab_half_interaction")
        }
        super.onResume()
    }

    // 格式化说明文本，将标题加粗变灰，关键词加粗
    private fun formatInstructionText(): SpannableString {
        // Every span below uses indices computed on instructionText, which works only because this
        // SpannableString holds exactly that text.
        val spannableString = SpannableString(instructionText)

        // 黑色和灰色（比黑色稍浅一点）
        val blackColor = ContextCompat.getColor(this, android.R.color.black)
        val grayColor = ContextCompat.getColor(this, android.R.color.darker_gray)

        // 处理"晕车现象"标题 - 加粗，灰色
        val titleHeader1 = "晕车现象"
        // indexOf returns only the first match, so only one occurrence of each heading is styled;
        // a miss returns -1 and the check below skips styling without error.
        val titleHeader1Index = instructionText.indexOf(titleHeader1)
        if (titleHeader1Index >= 0) {
            val titleHeader1End = titleHeader1Index + titleHeader1.length
            // 加粗
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                titleHeader1Index,
                titleHeader1End,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 灰色
            spannableString.setSpan(
                ForegroundColorSpan(grayColor),
                titleHeader1Index,
                titleHeader1End,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 处理"软件防晕车原理"标题 - 加粗，灰色
        val titleHeader2 = "软件防晕车原理"
        val titleHeader2Index = instructionText.indexOf(titleHeader2)
        if (titleHeader2Index >= 0) {
            val titleHeader2End = titleHeader2Index + titleHeader2.length
            // 加粗
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                titleHeader2Index,
                titleHeader2End,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 灰色
            spannableString.setSpan(
                ForegroundColorSpan(grayColor),
                titleHeader2Index,
                titleHeader2End,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 关键词每次出现都加粗
        val keywords = listOf("晕动症", "前庭系统", "感官信息冲突", "视觉", "动态视觉引导技术", "感官冲突", "非药物的辅助方案")
        // Bold spans may overlap: "视觉" also occurs inside "动态视觉引导技术", so those characters get two
        // bold spans, which render the same as one.
        for (keyword in keywords) {
            var index = instructionText.indexOf(keyword)
            while (index >= 0) {
                val end = index + keyword.length
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Searching again from end, not index + 1, finds only non-overlapping matches; for
                // "视觉" found at index i, the next search starts at i + 2, and the loop stops when
                // indexOf returns -1.
                index = instructionText.indexOf(keyword, end)
            }
        }

        return spannableString
    }
}
