/*
 * Shows a list of TabOption rows where only one is selected at a time. Each row's background, text
 * colour and weight follow that item's isSelected flag. A tap, setSelected or setSelectedById
 * clears the item currently flagged, flags the new one and redraws only those two rows.
 * selectedPosition records the last index chosen through the adapter and backs getSelectedItem.
 */
package com.zalsara.module_dashcam_hj.ui.tool

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrania.lib_base.adapter.BaseBindViewHolder
import com.lanrania.lib_base.adapter.BaseRecyclerViewAdapter
import com.zalsara.module_dashcam_hj.R
import com.zalsara.module_dashcam_hj.databinding.ItemToolTabBinding
import com.zalsara.module_dashcam_hj.entity.TabOption

/**
 * 选择标签适配器
 */
class TabSelectAdapter : BaseRecyclerViewAdapter<TabOption, ItemToolTabBinding>() {

    /**
     * Starts at 0 whatever the data flags, so getSelectedItem returns the first item until a
     * selection goes through the adapter.
     */
    private var selectedPosition = 0
    /**
     * Fired only on a user tap that changes the selection, never by setSelected or
     * setSelectedById.
     */
    var onItemSelectedListener: ((TabOption, Int) -> Unit)? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemToolTabBinding {
        return ItemToolTabBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ItemToolTabBinding>,
        item: TabOption?,
        position: Int
    ) {
        item ?: return
        val binding = holder.binding

        binding.tvTab.text = item.name

        // 设置选中状态样式
        updateSelection(binding, item.isSelected)

        // 点击事件
        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing and fires no callback.
            if (!item.isSelected) {
                // The old row is the one flagged selected, whether by a tap or by the data.
                val oldPosition = data.indexOfFirst { it.isSelected }
                selectedPosition = position

                // 更新旧选中项
                if (oldPosition in data.indices) {
                    data[oldPosition].isSelected = false
                    notifyItemChanged(oldPosition)
                }
                // 更新新选中项
                data[position].isSelected = true
                notifyItemChanged(position)

                // 回调通知
                onItemSelectedListener?.invoke(item, position)
            }
        }
    }

    /**
     * 设置选中标签
     */
    fun setSelected(position: Int) {
        // An out-of-range index is ignored, including any index on an empty list.
        if (position !in data.indices) return

        val oldPosition = data.indexOfFirst { it.isSelected }
        selectedPosition = position

        if (oldPosition in data.indices) {
            data[oldPosition].isSelected = false
            notifyItemChanged(oldPosition)
        }
        data[position].isSelected = true
        notifyItemChanged(position)
    }

    /**
     * 根据ID设置选中
     */
    fun setSelectedById(id: String) {
        // Uses the first item whose id matches; with no match the current selection stays as it
        // is.
        val position = data.indexOfFirst { it.id == id }
        if (position >= 0) {
            setSelected(position)
        }
    }

    /**
     * 获取选中的标签
     */
    fun getSelectedItem(): TabOption? {
        // Returns null if the list has shrunk below the recorded index or is empty.
        return if (selectedPosition in data.indices) data[selectedPosition] else null
    }

    private fun updateSelection(binding: ItemToolTabBinding, isSelected: Boolean) {
        if (isSelected) {
            binding.tvTab.setBackgroundResource(R.drawable.shape_bg_tool_tab_sel)
            binding.tvTab.setTextColor(Color.WHITE) // 白色文字
            binding.tvTab.typeface = Typeface.DEFAULT_BOLD // 加粗
        } else {
            binding.tvTab.setBackgroundResource(R.drawable.shape_bg_tool_tab_unsel)
            // The top byte of this ARGB value is alpha, so the dark text is drawn partly
            // transparent.
            binding.tvTab.setTextColor(0xCC1A1A1A.toInt()) // 深色文字
            binding.tvTab.typeface = Typeface.DEFAULT // 正常字重
        }
    }

}
