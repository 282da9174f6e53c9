package com.rz.lib_user

import com.blankj.utilcode.util.GsonUtils
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.rz.lib_user.entity.UserInfo

/** The signed-in user, kept as JSON in MMKVUtils so it outlives the process. */
object UserInfoManger {

    private const val KEY_USER = "user_info"

    fun saveUser(user: UserInfo) {
        MMKVUtils.save(KEY_USER, GsonUtils.toJson(user))
    }

    /** The stored user, or null when nobody is signed in. */
    fun getUser(): UserInfo? {
        val json = MMKVUtils.get(KEY_USER, "")
        return if (json.isEmpty()) null else GsonUtils.fromJson(json, UserInfo::class.java)
    }

    fun isLogin(): Boolean = getUser() != null

    fun logout() {
        MMKVUtils.save(KEY_USER, "")
    }

    /** VIP as the sign-in service last answered it for the signed-in user; false when signed out. */
    fun checkVip(): Boolean = getUser()?.vip == true
}
