package com.lanrania.lib_base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** What a ViewBindAdapter does with its rows: the layout manager, how a row is bound and clicked. */
class BindViewAdapterConfig<VB : ViewBinding, T : Any> {

    var layoutManager: RecyclerView.LayoutManager? = null
        private set
    var bindView: ((binding: VB, item: T, position: Int) -> Unit)? = null
        private set
    var itemClick: ((view: View, item: T, position: Int) -> Unit)? = null
        private set

    fun setLayoutManger(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    fun onBindView(block: (binding: VB, item: T, position: Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (view: View, item: T, position: Int) -> Unit) {
        itemClick = block
    }
}
