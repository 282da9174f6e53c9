/*
 * Covers LoginActivity's input checks and agreement links. The tests write straight into the view
 * binding, tap the buttons and idle the main looper before reading the toast the screen showed.
 * They check the phone and code messages and the agreement box. They check that the code button
 * works again once its last request ended. They also check that each clickable span in the
 * agreement text opens PrivacyActivity on its own asset page.
 */
package com.rz.lib_user.ui

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.rz.lib_user.UserInfoManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private fun toastText() =
        ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Sets all three inputs, taps login and returns the toast it produced.
     */
    private fun tapLogin(activity: LoginActivity, phone: String, sms: String, ticked: Boolean): String {
        activity.binding.edPhone.setText(phone)
        activity.binding.edSms.setText(sms)
        activity.binding.imgCheckBox.isChecked = ticked
        activity.binding.tvLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return toastText()
    }

    @Test
    fun rejectsBadInputWithItsMessage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A seven-digit number is expected to be rejected as a phone number.
        activity.binding.edPhone.setText("1380013")
        activity.binding.tvSms.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入正确的手机号码", toastText())
        // A rejected phone number must not mark a code as sent.
        assertFalse(activity.isSendSms)

        // The three cases show the order of the checks: a bad phone number is reported first even
        // with a good code, then the five-digit code fails where the six-digit one passes, and the
        // unticked box is reported last.
        assertEquals("请输入正确的手机号码", tapLogin(activity, "1380013", "123456", true))
        assertEquals("请输入验证码", tapLogin(activity, "13800138000", "12345", true))
        assertEquals("请先阅读并勾选相关协议", tapLogin(activity, "13800138000", "123456", false))
        assertFalse(activity.isFinishing)
        // None of the rejected attempts may finish the screen or log a user in.
        assertFalse(UserInfoManger.isLogin())
    }

    @Test
    fun aNewCodeCanBeAskedForOnceTheLastRequestEnded() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.edPhone.setText("13800138000")
        // Idling after the first request lets it end, so the second click is expected to send
        // again instead of being refused.
        repeat(2) {
            // Clearing the toasts means the second read cannot return the first request's toast.
            ShadowToast.reset()
            activity.binding.tvSms.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("验证码已发送", toastText())
        }
    }

    @Test
    fun eachAgreementLinkOpensItsOwnPage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val text = activity.binding.contentSecondary.text as Spanned
        // Clicks each span, builds PrivacyActivity from the intent that click started and maps the
        // span's own text to the URL its WebView loaded.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).associate { span ->
            span.onClick(activity.binding.contentSecondary)
            val intent = shadowOf(activity).nextStartedActivity
            val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
            val webView = privacy.window.decorView.requireViewById<android.view.ViewGroup>(android.R.id.content)
                .getChildAt(0) as WebView
            text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString() to
                shadowOf(webView).lastLoadedUrl
        }
        // Both spans must be present and lead to different pages.
        assertEquals(
            mapOf(
                "《用户隐私政策》" to "file:///android_asset/user_privacy.html",
                "《用户服务协议》" to "file:///android_asset/user_service.html"
            ), pages
        )
    }
}
