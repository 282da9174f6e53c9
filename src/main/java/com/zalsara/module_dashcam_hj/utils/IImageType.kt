/*
 * Lists the JPG, JPEG, PNG, WEBP and GIF image formats.
 */
package com.zalsara.module_dashcam_hj.utils

enum class IImageType{
    JPG, JPEG, PNG, WEBP, GIF
}
