/*
 * Pairs status, info and count strings with a list of Poi entries.
 */
package com.zalsara.module_dashcam_hj.entity

data class CdzEntity(
    val count: String,
    val info: String,
    val infocode: String,
    val pois: List<Poi>,
    val status: String
)
