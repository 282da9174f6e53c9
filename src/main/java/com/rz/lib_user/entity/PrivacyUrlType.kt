package com.rz.lib_user.entity

/** The two agreements, each with the page in assets that shows it. */
enum class PrivacyUrlType(val url: String) {
    USER_SERVICE("file:///android_asset/user_service.html"),
    USER_PRIVACY("file:///android_asset/user_privacy.html")
}
