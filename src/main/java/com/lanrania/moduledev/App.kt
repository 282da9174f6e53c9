package com.lanrania.moduledev

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.lanrania.lib_base.mmkv.MMKVUtils

/** Sets up what the utils need before any screen opens. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKVUtils.init(this)
    }
}
