/*
 * Wraps a MineFragment in a simple screen with a white status bar and a back button that finishes
 * the activity. The fragment is added once into fragment_container, and on resume the screen may
 * request an ad under the same gate as the instructions screen.
 */
package com.lanrania.module_custom.ui.activity

import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.utils.StatusBarUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.utils.AdFunClickUtils
import com.lanrania.module_custom.R
import com.lanrania.module_custom.databinding.ActivityMineLayoutBinding
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.ui.MineFragment

class MineActivity : BaseActivity<ActivityMineLayoutBinding>() {
    override fun createViewBinding(): ActivityMineLayoutBinding {
        return ActivityMineLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtils.setStatusBar(this,"#FFFFFF")
        binding.ivBack.setOnClickListener {
            finish()
        }
        // commit() is applied asynchronously, so the fragment is not attached yet when initView
        // returns. A recreated activity already has its restored fragment.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.fragment_container,
                MineFragment()
            ).commit()
        }
    }

    /**
     * Empty; all setup happens in initView.
     */
    override fun initData() {
    }


    override fun onResume() {
        // Uses the same tab ad gate and placement name as InstructionsActivity, and also requests
        // the ad before super.onResume.
        if (AdFunClickUtils.checkShowAd(1)) {
            AdShowHelper.loadHalfInteractionAd(this, UserInfoManger.checkVip(), "tab_half_interaction")
        }
        super.onResume()
    }
}
