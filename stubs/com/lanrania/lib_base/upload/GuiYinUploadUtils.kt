package com.lanrania.lib_base.upload

import android.app.Activity
import android.app.Application

/**
 * Stand-in for the attribution upload SDK, which can't be had here: it uploads nothing.
 */
object GuiYinUploadUtils {

    fun openAction(activity: Activity, application: Application) {
    }
}
