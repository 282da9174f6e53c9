package com.lanrania.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * An adapter whose rows are bindings of bindingClass, bound as config says. submitList replaces the
 * items, telling the list what changed through diffUtil. While there are no items and emptyBind is
 * given, the list shows one row made by emptyBind.
 */
class ViewBindAdapter<T : Any, VB : ViewBinding>(
    bindingClass: Class<VB>,
    private val config: BindViewAdapterConfig<VB, T>,
    private val emptyBind: ((inflater: LayoutInflater, parent: ViewGroup) -> ViewBinding)? = null,
    private val diffUtil: DiffUtil.ItemCallback<T> = DefaultDiffCallback()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<T> = emptyList()

    /** The static inflate(LayoutInflater, ViewGroup, boolean) that every view binding class has. */
    private val inflate = bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )

    fun submitList(list: List<T>?) {
        val oldItems = items
        val newItems = list?.toList() ?: emptyList()
        items = newItems
        if (emptyBind != null) {
            // The empty row is not one of the items, so positions would not match a diff.
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                diffUtil.areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                diffUtil.areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
        }).dispatchUpdatesTo(this)
    }

    private fun showsEmpty(): Boolean = items.isEmpty() && emptyBind != null

    override fun getItemCount(): Int = if (showsEmpty()) 1 else items.size

    override fun getItemViewType(position: Int): Int = if (showsEmpty()) TYPE_EMPTY else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val makeEmpty = emptyBind
        if (viewType == TYPE_EMPTY && makeEmpty != null) {
            return BaseBindViewHolder(makeEmpty(inflater, parent))
        }
        @Suppress("UNCHECKED_CAST")
        val binding = inflate.invoke(null, inflater, parent, false) as VB
        val holder = BaseBindViewHolder(binding)
        val itemClick = config.itemClick
        if (itemClick != null) {
            holder.itemView.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position in items.indices) {
                    itemClick(view, items[position], position)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showsEmpty()) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BaseBindViewHolder<VB>).binding
        config.bindView?.invoke(binding, items[position], position)
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
    }
}

/**
 * Sets a ViewBindAdapter of VB rows on this RecyclerView and returns it. block adds to config; the
 * config's layout manager is used if it has one, else the list keeps its own (a vertical
 * LinearLayoutManager if it has none).
 */
inline fun <reified VB : ViewBinding, T : Any> RecyclerView.bindAdapter(
    config: BindViewAdapterConfig<VB, T> = BindViewAdapterConfig(),
    noinline emptyBind: ((inflater: LayoutInflater, parent: ViewGroup) -> ViewBinding)? = null,
    diffUtil: DiffUtil.ItemCallback<T> = DefaultDiffCallback(),
    block: BindViewAdapterConfig<VB, T>.() -> Unit = {}
): ViewBindAdapter<T, VB> {
    config.block()
    val configLayoutManager = config.layoutManager
    if (configLayoutManager != null) {
        layoutManager = configLayoutManager
    } else if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context)
    }
    val viewBindAdapter = ViewBindAdapter(VB::class.java, config, emptyBind, diffUtil)
    adapter = viewBindAdapter
    return viewBindAdapter
}
