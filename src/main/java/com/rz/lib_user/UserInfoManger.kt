package com.rz.lib_user

/** Placeholder until the lib_user issue lands its UserInfoManger: nobody is VIP. */
object UserInfoManger {
    fun checkVip(): Boolean = false
}
