package com.lanrania.lib_base.utils

import android.content.Context

object DisUtils {

    /** dp in pixels for this context's screen density, rounded. */
    fun dip2px(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
