/*
 * Hosts the Compose home screen and, on first run, stacks the onboarding activity on top of it.
 */
package com.lanrania.module_custom.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity
import com.lanrania.lib_base.upload.GuiYinUploadUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.control.AdControlManager
import com.lanrania.module_ad_switch_manager.control.utils.UserDeviceUtils
import com.lanrania.module_motion_cues.OnboardingActivity
import com.lanrania.module_motion_cues.ui.theme.MotionCuesTheme
import com.rz.lib_user.UserInfoManger

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to true when absent, so a fresh install launches onboarding; this
        // activity only reads the flag and builds its own UI either way.
        if (getSharedPreferences("motion_prefs", MODE_PRIVATE).getBoolean("first_run", true)) {
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
        GuiYinUploadUtils.openAction(this, application)
        // The home flag is set to true here and is not reset in onDestroy, which only unregisters
        // the battery listener.
        AdControlManager.setHomeActivityExist(true)
        enableEdgeToEdge()
        setContent {
            MotionCuesTheme {
                MainScreen(this)
            }
        }
    }

    override fun onResume() {
        // Unlike the tab screens, this ad request has no checkShowAd gate and runs on every
        // resume.
        AdShowHelper.loadHalfInteractionAd(this, UserInfoManger.checkVip(), "home_half_interaction")
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        UserDeviceUtils.unRegisterBatteryChangeListener(this)
    }
}
