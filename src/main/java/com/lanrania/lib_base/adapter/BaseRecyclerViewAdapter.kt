package com.lanrania.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over view bindings. Subclasses inflate the item binding in getViewBinding and fill
 * it in onBindDefViewHolder; setData replaces the items and refreshes the whole list.
 */
abstract class BaseRecyclerViewAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseBindViewHolder<VB>>() {

    private val items = mutableListOf<T>()
    private var onItemClickListener: ((view: View, position: Int) -> Unit)? = null

    /** The current items, the same list getData() returns. */
    @get:JvmName("dataList")
    val data: List<T>
        get() = items

    abstract fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB

    abstract fun onBindDefViewHolder(holder: BaseBindViewHolder<VB>, item: T?, position: Int)

    fun getData(): List<T> = items

    fun setData(list: List<T>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** The item at position, or null when position is outside the data. */
    fun getItem(position: Int): T? = items.getOrNull(position)

    /**
     * Called with the item view and its position when an item is clicked. A subclass that sets its
     * own click listener on the item view in onBindDefViewHolder replaces this one for that row.
     */
    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindViewHolder<VB> {
        val holder = BaseBindViewHolder(getViewBinding(LayoutInflater.from(parent.context), parent, viewType))
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(view, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseBindViewHolder<VB>, position: Int) {
        onBindDefViewHolder(holder, getItem(position), position)
    }
}
