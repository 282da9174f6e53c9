package com.lanrania.module_ad_switch_manager

import android.app.Activity

/**
 * Plain stand-in for the ad SDK, which can't be had here: it shows no ad.
 */
object AdShowHelper {

    fun loadHalfInteractionAd(activity: Activity, isVip: Boolean, placement: String) {
    }
}
