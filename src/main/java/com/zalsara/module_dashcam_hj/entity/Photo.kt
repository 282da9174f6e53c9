package com.zalsara.module_dashcam_hj.entity

/**
 * A photo of a Poi, as AMap's place search gives it.
 */
data class Photo(
    val title: String,
    val url: String
)
