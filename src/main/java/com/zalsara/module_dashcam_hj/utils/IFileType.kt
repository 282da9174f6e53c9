/*
 * Lists text, log, JPG and PNG file kinds, plus NONE.
 */
package com.zalsara.module_dashcam_hj.utils

enum class IFileType{
    TXT, LOG, JPG, PNG, NONE
}
