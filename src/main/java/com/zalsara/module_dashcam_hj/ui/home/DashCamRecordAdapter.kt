/*
 * Binds dash cam records to list rows and picks a trip layout or a photo layout by record type.
 * VIDEO rows fill the start and end fields, and their trip length comes from the two HH:mm:ss
 * times via calculateDuration and then formatDuration. PHOTO rows show only the address and the
 * capture time. One shared SimpleDateFormat parses every time string.
 */
package com.zalsara.module_dashcam_hj.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrania.lib_base.adapter.BaseBindViewHolder
import com.lanrania.lib_base.adapter.BaseRecyclerViewAdapter
import com.zalsara.module_dashcam_hj.R
import com.zalsara.module_dashcam_hj.databinding.ItemDashcamRecordBinding
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 行车记录仪记录列表适配器
 * 用于展示视频和拍照两种类型的记录
 */
class DashCamRecordAdapter: BaseRecyclerViewAdapter<DashCamRecordEntity, ItemDashcamRecordBinding>() {

    // 时间格式化工具
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /**
     * attachToParent is false because the RecyclerView adds the row itself.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemDashcamRecordBinding {
        return ItemDashcamRecordBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ItemDashcamRecordBinding>,
        item: DashCamRecordEntity?,
        position: Int
    ) {
        item?.let {
            holder.binding.apply {
                // 显示日期
                tvDate.text = item.date

                // 显示平均速度
                tvSpeed.text = item.averageSpeed

                // 根据状态设置状态点颜色和文字
                tvStatus.text = if (item.status) "正常行驶记录" else "存在行驶事故"
                viewStatusDot.setBackgroundResource(
                    if (item.status) R.drawable.shape_status_dot
                    else R.drawable.shape_status_dot_accident
                )

                // 根据记录类型显示不同的内容
                when (item.type) {
                    // Rows are recycled, so each branch sets the visibility of every view it
                    // touches in both directions. Otherwise a photo row could keep trip views left
                    // over from an earlier video row.
                    DashCamRecordType.VIDEO -> {
                        // 视频行程记录 - 显示完整的行程信息
                        tvStartTime.text = item.startTime
                        tvStartAddress.text = item.startAddress
                        // Missing end fields are shown as blank text rather than leaving stale
                        // text from a recycled row.
                        tvEndTime.text = item.endTime ?: ""
                        tvEndAddress.text = item.endAddress ?: ""
                        tvDistance.text = item.distance ?: ""

                        // 计算并显示行程时间
                        tvTime.text = calculateDuration(item.startTime, item.endTime)

                        // 显示视频相关的信息
                        tvStartTime.visibility = View.VISIBLE
                        tvStartAddress.visibility = View.VISIBLE
                        ivRouteIndicator.visibility = View.VISIBLE
                        tvDistance.visibility = View.VISIBLE
                        tvEndTime.visibility = View.VISIBLE
                        tvEndAddress.visibility = View.VISIBLE
                        tvPhotoAddress.visibility = View.GONE
                    }

                    DashCamRecordType.PHOTO -> {
                        // 拍照记录 - 显示拍照地址和时间
                        tvPhotoAddress.text = item.startAddress
                        tvPhotoAddress.visibility = View.VISIBLE

                        // 显示拍照时间（存储在startTime中）
                        tvTime.text = item.startTime

                        // 隐藏视频相关的信息
                        tvStartTime.visibility = View.GONE
                        tvStartAddress.visibility = View.GONE
                        ivRouteIndicator.visibility = View.GONE
                        tvDistance.visibility = View.GONE
                        tvEndTime.visibility = View.GONE
                        tvEndAddress.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 计算两个时间点之间的时长
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 格式化的时长字符串 (HH:mm:ss)
     */
    private fun calculateDuration(startTime: String?, endTime: String?): String {
        // A trip with no end time is shown as zero length without parsing.
        if (endTime.isNullOrEmpty()) {
            return "00:00:00"
        }

        // A null or unparsable start time makes parse throw, and the catch returns 00:00:00.
        return try {
            val start = timeFormat.parse(startTime)
            val end = timeFormat.parse(endTime)

            if (start != null && end != null) {
                val diff = end.time - start.time
                // A negative gap is taken as crossing midnight, so one day is added. For example,
                // 23:50:00 to 00:10:00 gives -85,200,000 ms; adding 86,400,000 gives 1,200,000 ms,
                // shown as 00:20:00.
                if (diff >= 0) {
                    formatDuration(diff)
                } else {
                    // 如果结束时间小于开始时间，可能是跨天了
                    formatDuration(diff + 24 * 60 * 60 * 1000)
                }
            } else {
                "00:00:00"
            }
        } catch (e: Exception) {
            "00:00:00"
        }
    }

    /**
     * 将毫秒数格式化为时分秒字符串
     * @param milliseconds 毫秒数
     * @return 格式化的时长字符串 (HH:mm:ss)
     */
    private fun formatDuration(milliseconds: Long): String {
        // Takes whole hours first, then the remainders below an hour and below a minute. For
        // example, 3,725,000 ms gives 1 h, 2 min and 5 s.
        val hours = milliseconds / (1000 * 60 * 60)
        val minutes = (milliseconds % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (milliseconds % (1000 * 60)) / 1000

        // Each part is zero-padded to two digits, so the example above becomes 01:02:05.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
