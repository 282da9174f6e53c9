/*
 * Immutable holder of four strings; equality, hashing and copying come from the data class.
 */
package com.zalsara.module_dashcam_hj.entity

data class ZsdEntityItem(
    val img_url: String,
    val source_desc: String,
    val source_type: String,
    val title: String
)
