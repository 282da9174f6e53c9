package com.lanrania.module_ad_switch_manager.utils

/**
 * Plain stand-in for the ad SDK, which can't be had here: it shows no ad.
 */
object AdFunClickUtils {

    /** Whether an ad is due for this kind of click: never, so callers load none. */
    fun checkShowAd(type: Int): Boolean = false
}
