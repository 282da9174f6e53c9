/*
 * Describes one selectable tab; only isSelected can change after construction.
 */
package com.zalsara.module_dashcam_hj.entity

data class TabOption(
    val id: String,
    val name: String,
    var isSelected: Boolean = false
)
