package com.lanrania.lib_base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A ViewModel whose coroutines run in viewModelScope, so they end when the model is cleared.
 */
open class BaseViewModel : ViewModel() {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(block = block)
    }
}

/**
 * Puts the model that build returns into this store, so clearing the store clears the model even
 * when build made it directly rather than through a provider.
 */
internal fun <VM : ViewModel> ViewModelStore.keepModel(build: () -> VM): VM {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = build() as T
    }
    @Suppress("UNCHECKED_CAST")
    return ViewModelProvider(this, factory).get("lib_base.model", ViewModel::class.java) as VM
}
