package com.lanrania.lib_base.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import com.lanrania.lib_base.viewmodel.keepModel

/**
 * A BaseActivity with a view model. The model comes from createViewModel and is ready before
 * initView runs.
 */
abstract class MVVMBaseActivity<VM : ViewModel, VB : ViewBinding> : BaseActivity<VB>() {

    lateinit var model: VM
        private set

    /** Holds the model so it is cleared (onCleared, viewModelScope cancelled) when the activity goes away. */
    private val modelStore = ViewModelStore()

    abstract fun createViewModel(): VM

    override fun beforeCreateView() {
        model = modelStore.keepModel { createViewModel() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Like the activity's own store: kept across a configuration change, cleared otherwise.
        if (!isChangingConfigurations) {
            modelStore.clear()
        }
    }
}
