/*
 * Holds one Poi entry, with every field, including location and distance, kept as text.
 */
package com.zalsara.module_dashcam_hj.entity

/**
 * Each Poi carries its own list of Photo entries.
 */
data class Poi(
    val address: String,
    val adname: String,
    val cityname: String,
    val distance: String,
    val id: String,
    val location: String,
    val name: String,
    val photos: List<Photo>,
    val pname: String,
    val shopinfo: String,
    val tel: String,
    val type: String,
    val typecode: String
)
