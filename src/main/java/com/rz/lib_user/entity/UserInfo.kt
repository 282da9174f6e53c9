package com.rz.lib_user.entity

/** The signed-in user as the sign-in service answers it. */
data class UserInfo(val phone: String, val vip: Boolean)
