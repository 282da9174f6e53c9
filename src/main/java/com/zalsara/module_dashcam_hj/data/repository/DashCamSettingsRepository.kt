/*
 * Reads and writes dashcam settings through MMKVUtils, with one get and save pair per key in
 * DashcamSettingsKeys. Each getter supplies its own default when nothing has been saved. Choice
 * settings also return fixed TabOption lists whose first argument has the same form as the stored
 * value, and every option starts unselected. The address combination is stored as one comma-joined
 * string and split back into ids on read. The class holds no state of its own, and getInstance
 * hands out one shared instance.
 */
package com.zalsara.module_dashcam_hj.data.repository

import com.lanrania.lib_base.mmkv.MMKVUtils
import com.zalsara.module_dashcam_hj.data.DashcamSettingsKeys
import com.zalsara.module_dashcam_hj.entity.TabOption

/**
 * 记录设置数据接口类
 */
class DashCamSettingsRepository {

    /**
     * This falls back to 720p when nothing is saved. Nothing here checks that a saved string is
     * one of the ids in getResolutionOptions.
     */
    fun getResolution(): String {
        return MMKVUtils.get(DashcamSettingsKeys.RESOLUTION, "720p")
    }

    fun saveResolution(resolution: String) {
        MMKVUtils.save(DashcamSettingsKeys.RESOLUTION, resolution)
    }

    /**
     * A new list is built on every call with nothing selected, so marking the current choice is
     * left to the caller.
     */
    fun getResolutionOptions(): List<TabOption> {
        return listOf(
            TabOption("720p", "720p", false),
            TabOption("1080p", "1080p", false),
            TabOption("4k", "4k", false)
        )
    }

    fun getVideoQuality(): String {
        return MMKVUtils.get(DashcamSettingsKeys.VIDEO_QUALITY, "low")
    }

    fun saveVideoQuality(quality: String) {
        MMKVUtils.save(DashcamSettingsKeys.VIDEO_QUALITY, quality)
    }

    /**
     * The ids low, medium and high are what the getter and saver use. The second argument holds
     * the Chinese label.
     */
    fun getQualityOptions(): List<TabOption> {
        return listOf(
            TabOption("low", "低", false),
            TabOption("medium", "中", false),
            TabOption("high", "高", false)
        )
    }

    fun getEncoding(): String {
        return MMKVUtils.get(DashcamSettingsKeys.ENCODING, "h264")
    }

    fun saveEncoding(encoding: String) {
        MMKVUtils.save(DashcamSettingsKeys.ENCODING, encoding)
    }

    fun getEncodingOptions(): List<TabOption> {
        return listOf(
            TabOption("h264", "H264", false),
            TabOption("h265", "H265", false)
        )
    }

    /**
     * The default province,city splits into province and city. The empty check covers an empty
     * saved list: saveAddressCombination(emptyList()) stores an empty string, which would split
     * into one empty id. Instead it reads back as the default pair.
     */
    fun getAddressCombination(): List<String> {
        val value = MMKVUtils.get(DashcamSettingsKeys.ADDRESS_COMBINATION, "province,city")
        return if (value.isNotEmpty()) {
            value.split(",")
        } else {
            listOf("province", "city")
        }
    }

    /**
     * Ids must not contain commas, because a comma inside an id would split it into several ids on
     * read.
     */
    fun saveAddressCombination(ids: List<String>) {
        MMKVUtils.save(DashcamSettingsKeys.ADDRESS_COMBINATION, ids.joinToString(","))
    }

    /**
     * There are six options, none selected. Each id is a token that can appear in the comma-joined
     * address combination.
     */
    fun getAddressCombinationOptions(): List<TabOption> {
        return listOf(
            TabOption("province", "省份信息", false),
            TabOption("city", "城市信息", false),
            TabOption("district", "城区信息", false),
            TabOption("street", "街道信息", false),
            TabOption("street_number", "街道门牌号信息", false),
            TabOption("featureName", "地名信息", false)
        )
    }

    /**
     * This defaults to 10 when unset and returns the saved Int with no range check.
     */
    fun getVideoDuration(): Int {
        return MMKVUtils.get(DashcamSettingsKeys.VIDEO_DURATION, 10)
    }

    fun saveVideoDuration(duration: Int) {
        MMKVUtils.save(DashcamSettingsKeys.VIDEO_DURATION, duration)
    }

    /**
     * The defaults differ from switch to switch. Audio, time display and power saving start off.
     * Tone, vibration, speed, coordinate and address display start on.
     */
    fun getVideoRecordAudio(): Boolean {
        return MMKVUtils.get(DashcamSettingsKeys.VIDEO_RECORD_AUDIO, false)
    }

    fun saveVideoRecordAudio(enabled: Boolean) {
        MMKVUtils.save(DashcamSettingsKeys.VIDEO_RECORD_AUDIO, enabled)
    }

    fun getRecordTone(): Boolean {
        return MMKVUtils.get(DashcamSettingsKeys.RECORD_TONE, true)
    }

    fun saveRecordTone(enabled: Boolean) {
        MMKVUtils.save(DashcamSettingsKeys.RECORD_TONE, enabled)
    }

    fun getRecordVibration(): Boolean {
        return MMKVUtils.get(DashcamSettingsKeys.RECORD_VIBRATION, true)
    }

    fun saveRecordVibration(enabled: Boolean) {
        MMKVUtils.save(DashcamSettingsKeys.RECORD_VIBRATION, enabled)
    }

    fun getTimeDisplay(): Boolean {
        return MMKVUtils.get(DashcamSettingsKeys.TIME_DISPLAY, false)
    }

    fun saveTimeDisplay(enabled: Boolean) {
        MMKVUtils.save(DashcamSettingsKeys.TIME_DISPLAY, enabled)
    }

    fun getSpeedDisplay(): Boolean {
        return MMKVUtils.get(DashcamSettingsKeys.SPEED_DISPLAY, true)
    }

    fun saveSpeedDisplay(enabled: Boolean) {
        MMKVUtils.save(DashcamSettingsKeys.SPEED_DISPLAY, enabled)
    }

    fun getCoordinateDisplay(): Boolean {
        return MMKVUtils.get(DashcamSettingsKeys.COORDINATE_DISPLAY, true)
    }

    fun saveCoordinateDisplay(enabled: Boolean) {
        MMKVUtils.save(DashcamSettingsKeys.COORDINATE_DISPLAY, enabled)
    }

    fun getAddressDisplay(): Boolean {
        return MMKVUtils.get(DashcamSettingsKeys.ADDRESS_DISPLAY, true)
    }

    fun saveAddressDisplay(enabled: Boolean) {
        MMKVUtils.save(DashcamSettingsKeys.ADDRESS_DISPLAY, enabled)
    }

    fun getSavePower(): Boolean {
        return MMKVUtils.get(DashcamSettingsKeys.SAVE_POWER, false)
    }

    fun saveSavePower(enabled: Boolean) {
        MMKVUtils.save(DashcamSettingsKeys.SAVE_POWER, enabled)
    }

    /**
     * This returns -1 when nothing has been saved, a value apart from any non-negative time a
     * caller saves.
     */
    fun getOriginalLocationMinTime(): Long {
        return MMKVUtils.get(DashcamSettingsKeys.ORIGINAL_LOCATION_MIN_TIME, -1L)
    }

    fun saveOriginalLocationMinTime(minTime: Long) {
        MMKVUtils.save(DashcamSettingsKeys.ORIGINAL_LOCATION_MIN_TIME, minTime)
    }

    /**
     * Like the minimum time, this returns -1 when no brightness has been saved.
     */
    fun getOriginalScreenBrightness(): Int {
        return MMKVUtils.get(DashcamSettingsKeys.ORIGINAL_SCREEN_BRIGHTNESS, -1)
    }

    fun saveOriginalScreenBrightness(brightness: Int) {
        MMKVUtils.save(DashcamSettingsKeys.ORIGINAL_SCREEN_BRIGHTNESS, brightness)
    }

    companion object {
        @Volatile
        private var instance: DashCamSettingsRepository? = null

        /**
         * This uses the same double-checked locking as the record repository. The volatile field
         * and the second null check inside the lock leave one shared instance even when first
         * calls happen at the same time.
         */
        fun getInstance(): DashCamSettingsRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DashCamSettingsRepository()
                    }
                }
            }
            return instance!!
        }
    }
}
