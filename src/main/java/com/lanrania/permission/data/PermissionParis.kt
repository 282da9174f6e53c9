package com.lanrania.permission.data

import androidx.annotation.DrawableRes

/**
 * What the preview dialog shows before the system asks for [permissions], and the [tip] shown when
 * they are refused.
 */
data class PermissionParis(
    val title: String,
    val desc: String,
    @DrawableRes val iconRes: Int,
    val permissions: List<String>,
    val tip: String
)
