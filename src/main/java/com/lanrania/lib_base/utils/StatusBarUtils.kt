package com.lanrania.lib_base.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.gyf.immersionbar.ImmersionBar

object StatusBarUtils {

    /**
     * Gives the status bar the colour (e.g. "#FFFFFF") with the content laid out below it, and
     * dark icons when the colour is light.
     */
    fun setStatusBar(activity: Activity, color: String) {
        val lightColor = ColorUtils.calculateLuminance(Color.parseColor(color)) > 0.5
        ImmersionBar.with(activity)
            .statusBarColor(color)
            .statusBarDarkFont(lightColor)
            .fitsSystemWindows(true)
            .init()
    }
}
