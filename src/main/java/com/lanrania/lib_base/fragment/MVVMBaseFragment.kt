package com.lanrania.lib_base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import com.lanrania.lib_base.viewmodel.keepModel

/**
 * A fragment with a view binding and a view model. The model is made in onCreate, the binding in
 * onCreateView; onViewCreated calls initView and then initData.
 */
abstract class MVVMBaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        private set

    lateinit var model: VM
        private set

    /** Holds the model so it is cleared when the fragment is destroyed. */
    private val modelStore = ViewModelStore()

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(containerView: View)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = modelStore.keepModel { createViewModel() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            modelStore.clear()
        }
    }
}
