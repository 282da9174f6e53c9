/*
 * Gives dashcam picture and video folders under the app's base folder, creating each on access,
 * and names new files by current millisecond time; a failed creation is ignored.
 */
package com.zalsara.module_dashcam_hj.ext

import android.content.Context
import java.io.File

//应用专属的外部文件目录，不可用时退回到内部 filesDir
val Context.BaseFolder: File
    get() = getExternalFilesDir(null) ?: filesDir

val Context.PicDashcamFolder: File
    get() = File(BaseFolder.toString(),"pic_dashcam_folder").apply {
        createOrExistsDir()
    }

val Context.VideoDashcamFolder: File
    get() = File(BaseFolder.toString(),"video_dashcam_folder").apply {
        createOrExistsDir()
    }

/**
 * Calls within the same millisecond get the same path, for example 123.jpeg twice.
 */
fun Context.picDashcamFile(): File = File(PicDashcamFolder.toString() + File.separator + System.currentTimeMillis() + ".jpeg",)


fun Context.videoDashcamFile(): File = File(VideoDashcamFolder.toString() + File.separator + System.currentTimeMillis() + ".mp4",)
/**
 * Returns false when a plain file already holds the path.
 */
fun File.createOrExistsDir(): Boolean = if (exists()) isDirectory() else mkdirs()
