package com.rz.lib_user

/**
 * The signed-in user's state. VIP is a paid state and nothing in the app grants it.
 */
object UserInfoManger {

    fun checkVip(): Boolean = false
}
