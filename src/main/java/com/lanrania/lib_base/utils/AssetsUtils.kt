package com.lanrania.lib_base.utils

import android.content.Context
import android.util.Log
import java.io.IOException

object AssetsUtils {

    /** The text of the asset file name (UTF-8), or "" when it can't be read. */
    fun getAssetFileContent(context: Context, name: String): String {
        return try {
            context.assets.open(name).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Log.e("AssetsUtils", "Can't read asset $name", e)
            ""
        }
    }
}
