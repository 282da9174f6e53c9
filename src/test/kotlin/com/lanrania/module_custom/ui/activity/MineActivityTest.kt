/*
 * Takes MineActivity through a whole sign-in cycle that shares UserInfoManger's state, so the
 * steps must run in this order. The test reads the signed-out label, then builds LoginActivity
 * from the intent MineActivity started and requests a code and logs in there. It checks the user
 * label and button after MineActivity is paused and resumed, signs out with the same button, and
 * then checks that the two agreement entries each open PrivacyActivity on their own asset page.
 */
package com.lanrania.module_custom.ui.activity

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.lanrania.module_custom.R
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.ui.LoginActivity
import com.rz.lib_user.ui.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineActivityTest {

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private fun toastText() =
        ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun showsSignedOutThenTheUserAfterLoginThenSignsOutAndOpensAgreements() {
        // The controller is kept, and not only the activity, so the test can pause and resume
        // MineActivity later.
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup()
        val user = mine.get().requireViewById<TextView>(R.id.tvUser)
        val login = mine.get().requireViewById<TextView>(R.id.tvLogin)
        assertEquals("未登录", user.text.toString())

        login.performClick()
        // The intent MineActivity started is reused below to build LoginActivity, so any extras it
        // carries reach the login screen.
        val intent = shadowOf(mine.get()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val loginActivity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        loginActivity.binding.edPhone.setText("13800138000")
        loginActivity.binding.tvSms.performClick()
        // Idling the main looper runs the posted work behind the code request before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("验证码已发送", toastText())
        loginActivity.binding.edSms.setText("246810")
        loginActivity.binding.imgCheckBox.isChecked = true
        loginActivity.binding.tvLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // LoginActivity finishing is taken as the sign that the login was accepted, and a freshly
        // logged-in user is expected not to be VIP.
        assertTrue(loginActivity.isFinishing)
        assertFalse(UserInfoManger.checkVip())

        // The user views are only expected to show the new state after a pause and resume cycle.
        mine.pause().resume()
        assertEquals("13800138000", user.text.toString())
        assertEquals("退出登录", login.text.toString())

        // After login the same view acts as sign-out, so one click clears the user.
        login.performClick()
        assertEquals("未登录", user.text.toString())
        assertFalse(UserInfoManger.isLogin())

        for ((id, page) in listOf(R.id.tvUserService to "user_service.html", R.id.tvUserPrivacy to "user_privacy.html")) {
            mine.get().requireViewById<TextView>(id).performClick()
            // Each entry is checked through the activity it started, which is taken from the
            // oldest unread start.
            val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, shadowOf(mine.get()).nextStartedActivity)
                .setup().get()
            // The WebView is expected to be the first child of the content frame.
            val webView = privacy.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
            assertEquals("file:///android_asset/$page", shadowOf(webView).lastLoadedUrl)
        }
    }
}
