/*
 * Immutable value tying a title to an audio file name and an icon resource id.
 */
package com.lanrania.module_custom.ui.activity

data class AudioItem(
    val title: String,
    val audioFileName: String,
    val carIconRes: Int
)
