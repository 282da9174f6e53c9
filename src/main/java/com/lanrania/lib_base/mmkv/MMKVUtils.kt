package com.lanrania.lib_base.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * Key-value storage for String, Int, Long and Boolean. MMKV's native library does not load here, so
 * the values live in one SharedPreferences file. The Application calls init(context); until then
 * the app found by utilcode's Utils.getApp() is used.
 */
object MMKVUtils {

    private const val PREFS_NAME = "mmkv_default"

    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private fun prefs(): SharedPreferences {
        return prefs ?: Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .also { prefs = it }
    }

    /** The value stored under key, or default when there is none. T is String, Int, Long or Boolean. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val prefs = prefs()
        return when (default) {
            is String -> prefs.getString(key, default) as T
            is Int -> prefs.getInt(key, default) as T
            is Long -> prefs.getLong(key, default) as T
            is Boolean -> prefs.getBoolean(key, default) as T
            else -> throw IllegalArgumentException("MMKVUtils can't read ${default?.javaClass} for $key")
        }
    }

    fun save(key: String, value: String) {
        prefs().edit().putString(key, value).apply()
    }

    fun save(key: String, value: Int) {
        prefs().edit().putInt(key, value).apply()
    }

    fun save(key: String, value: Long) {
        prefs().edit().putLong(key, value).apply()
    }

    fun save(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }
}
