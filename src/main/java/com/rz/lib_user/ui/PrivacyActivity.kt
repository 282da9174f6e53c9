/*
 * Puts a WebView in as the whole content and loads the url of the PrivacyUrlType that start named
 * in the intent.
 */
package com.rz.lib_user.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.rz.lib_user.entity.PrivacyUrlType

/** Shows one agreement's page from assets. */
class PrivacyActivity : FragmentActivity() {

    companion object {
        private const val KEY_TYPE = "type"

        fun start(context: Context, type: PrivacyUrlType) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra(KEY_TYPE, type.name))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        // The constant travels by name, not ordinal. A missing extra fails the !! and an unknown
        // name makes valueOf throw, both before anything loads.
        webView.loadUrl(PrivacyUrlType.valueOf(intent.getStringExtra(KEY_TYPE)!!).url)
    }
}
