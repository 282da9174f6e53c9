/*
 * Shows TabOption rows as toggle chips where any number can be on at once. A tap flips only that
 * row's isSelected flag, redraws the row and reports the whole selected set. Selection is kept in
 * the isSelected field of the data items, so the adapter changes the objects it was given.
 * setSelectedIds overwrites every flag from an id list and redraws all rows.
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
 * 多选标签适配器
 */
class MultiSelectAdapter :
    BaseRecyclerViewAdapter<TabOption, ItemSettingOptionBinding>() {

    /**
     * Gets every selected item after each tap, not only the tapped one; an empty list means all
     * are off.
     */
    var onSelectionChangedListener: ((List<TabOption>) -> Unit)? = null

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
        // A null item leaves the row as it was: no text, style or click handler is set.
        item?.let { tabOption ->
            holder.binding.run {
                tvOption.text = tabOption.name
                updateSelection(this, tabOption.isSelected)
                holder.itemView.setOnClickListener {
                    // Flips the item's own flag, which getSelectedItems reads back.
                    tabOption.isSelected = !tabOption.isSelected
                    notifyItemChanged(position)
                    onSelectionChangedListener?.invoke(getSelectedItems())
                }
            }
        }
    }

    /**
     * 获取所有选中的选项
     */
    fun getSelectedItems(): List<TabOption> {
        // Results follow data order, not tap order.
        return getData().filter { it.isSelected }
    }

    /**
     * 获取所有选中的选项ID
     */
    fun getSelectedIds(): List<String> {
        return getSelectedItems().map { it.id }
    }

    /**
     * 设置选中状态
     */
    fun setSelectedIds(ids: List<String>) {
        // Ids absent from the data are ignored; with data a, b, c and ids [b], only b ends up
        // flagged.
        getData().forEach { option ->
            option.isSelected = ids.contains(option.id)
        }
        // Every row may have changed, so all are redrawn rather than single items.
        notifyDataSetChanged()
    }

    private fun updateSelection(binding: ItemSettingOptionBinding, isSelected: Boolean) {
        if (isSelected) {
            binding.tvOption.setBackgroundResource(R.drawable.shape_option_selected)
            binding.tvOption.setTextColor(Color.WHITE)
        } else {
            binding.tvOption.setBackgroundResource(R.drawable.shape_option_unselected)
            // 0xFF666666 is a Long literal in Kotlin. toInt() keeps its ARGB bits as the Int that
            // setTextColor takes.
            binding.tvOption.setTextColor(0xFF666666.toInt())
        }
    }
}
