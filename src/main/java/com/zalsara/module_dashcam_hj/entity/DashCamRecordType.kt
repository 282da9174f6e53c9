/*
 * Marks whether a DashCamRecordEntity row holds a video or a photo.
 */
package com.zalsara.module_dashcam_hj.entity

enum class DashCamRecordType {
    VIDEO,
    PHOTO
}
