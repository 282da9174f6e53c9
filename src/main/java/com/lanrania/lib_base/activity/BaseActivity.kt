package com.lanrania.lib_base.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity whose content is a view binding. onCreate sets binding.root as the content view, then
 * calls initView and after it initData.
 */
abstract class BaseActivity<VB : ViewBinding> : FragmentActivity() {

    lateinit var binding: VB
        private set

    abstract fun createViewBinding(): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeCreateView()
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
        initData()
    }

    /**
     * Runs after super.onCreate and before the binding is made; MVVMBaseActivity builds its model
     * here.
     */
    protected open fun beforeCreateView() {
    }
}
