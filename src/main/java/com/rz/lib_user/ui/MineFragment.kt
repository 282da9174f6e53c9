/*
 * Profile screen built on UserInfoManger, which is read fresh on each showUser call rather than
 * cached. The login button logs out in place when someone is signed in and opens LoginActivity
 * otherwise. Both agreement rows open PrivacyActivity with their page.
 */
package com.rz.lib_user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.rz.lib_user.R
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.entity.PrivacyUrlType

/** Who is signed in (or that nobody is), login or logout, and both agreements. */
class MineFragment : Fragment(R.layout.fragment_mine_layout) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.tvLogin).setOnClickListener {
            if (UserInfoManger.isLogin()) {
                UserInfoManger.logout()
                // Logout stays on this screen and triggers no resume, so the labels are refreshed
                // by hand here.
                showUser()
            } else {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }
        ViewCompat.requireViewById<View>(view, R.id.tvUserService).setOnClickListener {
            PrivacyActivity.start(requireContext(), PrivacyUrlType.USER_SERVICE)
        }
        ViewCompat.requireViewById<View>(view, R.id.tvUserPrivacy).setOnClickListener {
            PrivacyActivity.start(requireContext(), PrivacyUrlType.USER_PRIVACY)
        }
    }

    /** Login comes back here by resuming, so the user is shown again on every resume. */
    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun showUser() {
        val user = UserInfoManger.getUser()
        val view = requireView()
        // When nobody is signed in, the placeholder text shows instead of a phone number, and the
        // button switches between its login and logout labels.
        ViewCompat.requireViewById<TextView>(view, R.id.tvUser).text = user?.phone ?: "未登录"
        ViewCompat.requireViewById<TextView>(view, R.id.tvLogin).text = if (user == null) "登录" else "退出登录"
    }
}
