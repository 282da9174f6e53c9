package com.rz.lib_user.net

import com.rz.lib_user.entity.UserInfo

/**
 * Plain stand-in for the sign-in service behind UserInfoViewModel, which can't be had here. It
 * sends no SMS; it accepts any six-character code for a phone it was first asked to send one to,
 * and answers every user as not VIP.
 */
object UserService {

    private val smsPhones = mutableSetOf<String>()

    suspend fun sendSms(phone: String): Boolean {
        smsPhones.add(phone)
        return true
    }

    /** The user for phone, or null when the code is not accepted. */
    suspend fun phoneLogin(sms: String, phone: String): UserInfo? {
        if (sms.length != 6 || phone !in smsPhones) return null
        return UserInfo(phone, vip = false)
    }
}
