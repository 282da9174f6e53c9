package com.lanrania.module_ad_switch_manager.control

/**
 * Plain stand-in for the ad SDK, which can't be had here: it shows no ad.
 */
object AdControlManager {

    fun setHomeActivityExist(exist: Boolean) {
    }
}
