/*
 * Shows TabOption rows as chips where a tap picks one row. On a tap or a setSelected call, the
 * first flagged row is cleared and redrawn, the new row is flagged and redrawn, and the position
 * is remembered for getSelectedItem. Selection is kept both in the items' isSelected flags and in
 * selectedPosition. The listener fires only for taps.
 */
package com.zalsara.module_dashcam_hj.ui.setting

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrania.lib_base.adapter.BaseBindViewHolder
import com.lanrania.lib_base.adapter.BaseRecyclerViewAdapter
import com.zalsara.module_dashcam_hj.R
import com.zalsara.module_dashcam_hj.databinding.ItemSettingOptionBinding
import com.zalsara.module_dashcam_hj.entity.TabOption

/**
 * 单选标签适配器
 */
class SingleSelectAdapter : BaseRecyclerViewAdapter<TabOption, ItemSettingOptionBinding>() {

    var onItemSelectedListener: ((TabOption, Int) -> Unit)? = null
    /**
     * Only taps and setSelected assign this. Until then it is -1, and getSelectedItem returns null
     * even if the data already flags a row.
     */
    private var selectedPosition = -1

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemSettingOptionBinding.inflate(layoutInflater, parent, false)

    override fun onBindDefViewHolder(
        holder: BaseBindViewHolder<ItemSettingOptionBinding>,
        item: TabOption?,
        position: Int
    ) {
        item?.let { tabOption ->
            holder.binding.run {
                tvOption.text = tabOption.name
                updateSelection(this, tabOption.isSelected)
                holder.itemView.setOnClickListener {
                    // Tapping the row that is already selected does nothing and does not call the
                    // listener.
                    if (!tabOption.isSelected) {
                        // The old row is the one flagged selected, whether by a tap or by the data.
                        val oldPosition = getData().indexOfFirst { it.isSelected }
                        selectedPosition = position

                        // The range check skips -1, when no row is flagged.
                        if (oldPosition in 0 until getData().size) {
                            getData()[oldPosition].isSelected = false
                            notifyItemChanged(oldPosition)
                        }

                        // Only the two affected rows are redrawn instead of the whole list.
                        getData()[position].isSelected = true
                        notifyItemChanged(position)

                        // Reports the tapped item and its position.
                        onItemSelectedListener?.invoke(tabOption, position)
                    }
                }
            }
        }
    }

    /**
     * 设置选中项
     */
    fun setSelected(position: Int) {
        // A position outside the data, such as -1 or the list size, is ignored and nothing
        // changes.
        if (position in 0 until getData().size) {
            val oldPosition = getData().indexOfFirst { it.isSelected }
            selectedPosition = position

            if (oldPosition in 0 until getData().size) {
                getData()[oldPosition].isSelected = false
                notifyItemChanged(oldPosition)
            }

            getData()[position].isSelected = true
            notifyItemChanged(position)
        }
    }

    /**
     * 根据ID设置选中项
     */
    fun setSelectedById(id: String) {
        // With ids a, b, c and id "c", this finds 2 and selects it; an unknown id leaves the
        // selection as it was.
        val position = getData().indexOfFirst { it.id == id }
        if (position != -1) {
            setSelected(position)
        }
    }

    /**
     * 获取当前选中项
     */
    fun getSelectedItem(): TabOption? {
        // Also returns null if the data has shrunk below the remembered position.
        return if (selectedPosition in 0 until getData().size) {
            getData()[selectedPosition]
        } else null
    }

    private fun updateSelection(binding: ItemSettingOptionBinding, isSelected: Boolean) {
        // Selected rows get the filled background and white text; other rows get the plain
        // background and grey text.
        if (isSelected) {
            binding.tvOption.setBackgroundResource(R.drawable.shape_option_selected)
            binding.tvOption.setTextColor(Color.WHITE)
        } else {
            binding.tvOption.setBackgroundResource(R.drawable.shape_option_unselected)
            binding.tvOption.setTextColor(0x991A1A1A.toInt())
        }
    }
}
