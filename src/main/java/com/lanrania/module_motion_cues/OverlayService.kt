/*
 * Keeps one full-screen CueView window over other apps while the service runs, letting touches and
 * key input pass through to the apps beneath. update() is the single place that decides. It runs
 * on each start command and on each change of the "show_cue" key in motion_prefs. It adds the view
 * only when none is attached, removes it when it may not show, and then broadcasts whether a view
 * is attached. onDestroy stops listening, removes the view and broadcasts false.
 */
package com.lanrania.module_motion_cues

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.os.IBinder
import android.provider.Settings
import android.view.WindowManager

/**
 * Shows a CueView over other apps while it runs, as long as the overlay permission is held and the
 * "show_cue" pref (default true) allows it. Every change is broadcast as OVERLAY_CHANGED with
 * "show_cue".
 */
class OverlayService : Service() {

    companion object {
        const val ACTION_OVERLAY_CHANGED = "com.lanrania.module_motion_cues.OVERLAY_CHANGED"
    }

    private lateinit var prefs: SharedPreferences
    /**
     * The attached view, or null when none is; the null check in update keeps a second start
     * command from adding a second window.
     */
    private var cueView: CueView? = null

    // Kept in a field: SharedPreferences holds its listeners weakly.
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "show_cue") update()
    }

    override fun onCreate() {
        super.onCreate()
        prefs = getSharedPreferences("motion_prefs", Context.MODE_PRIVATE)
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        update()
        // Not sticky: if the process is killed, the system does not restart the service, so the
        // overlay stays away until something starts it again.
        return START_NOT_STICKY
    }

    private fun update() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Checked on every call, since the user can revoke the overlay permission in settings
        // while the service runs.
        val show = Settings.canDrawOverlays(this) && prefs.getBoolean("show_cue", true)
        if (show && cueView == null) {
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT
            )
            cueView = CueView(this).also { windowManager.addView(it, params) }
        } else if (!show) {
            removeCue()
        }
        broadcast(cueView != null)
    }

    private fun removeCue() {
        cueView?.let { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it) }
        cueView = null
    }

    private fun broadcast(showing: Boolean) {
        sendBroadcast(Intent(ACTION_OVERLAY_CHANGED).setPackage(packageName).putExtra("show_cue", showing))
    }

    override fun onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
        removeCue()
        broadcast(false)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
