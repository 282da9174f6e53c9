package com.lanrania.lib_base.adapter

import androidx.recyclerview.widget.DiffUtil

/** Compares items by equals, both for identity and for contents. */
class DefaultDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
