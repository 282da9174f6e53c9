package com.lanrania.module_ad_switch_manager.control.utils

import android.content.Context

/**
 * Plain stand-in for the ad SDK, which can't be had here: it shows no ad and registers no battery
 * listener, so there is none to remove.
 */
object UserDeviceUtils {

    fun unRegisterBatteryChangeListener(context: Context) {
    }
}
