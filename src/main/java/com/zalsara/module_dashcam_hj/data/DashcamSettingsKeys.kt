/*
 * Holds the string keys for the dashcam settings as compile-time constants, each prefixed with
 * "dashcam_". Using the constants instead of literals keeps writers and readers on the same
 * string. Changing a value leaves anything saved under the old string behind.
 */
package com.zalsara.module_dashcam_hj.data

object DashcamSettingsKeys {
    const val TIME_DISPLAY = "dashcam_time_display"
    const val COORDINATE_DISPLAY = "dashcam_coordinate_display"
    const val ADDRESS_DISPLAY = "dashcam_address_display"
    const val ADDRESS_COMBINATION = "dashcam_address_combination"
    const val SPEED_DISPLAY = "dashcam_speed_display"
    const val SAVE_POWER = "dashcam_save_power"
    const val VIDEO_QUALITY = "dashcam_video_quality"
    const val RECORD_TONE = "dashcam_record_tone"
    const val RECORD_VIBRATION = "dashcam_record_vibration"
    const val VIDEO_DURATION = "dashcam_video_duration"
    const val VIDEO_RECORD_AUDIO = "dashcam_video_record_audio"
    const val RESOLUTION = "dashcam_resolution"
    const val ENCODING = "dashcam_encoding"
    const val ORIGINAL_LOCATION_MIN_TIME = "dashcam_original_location_min_time"
    const val ORIGINAL_SCREEN_BRIGHTNESS = "dashcam_original_screen_brightness"
}
