/*
 * Stores DashCamRecordType as its name string. valueOf throws for a stored name that matches no
 * constant.
 */
package com.zalsara.module_dashcam_hj.data.db

import androidx.room.TypeConverter
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType

class DashCamRecordTypeConverter {
    @TypeConverter
    fun fromRecordType(type: DashCamRecordType): String = type.name

    @TypeConverter
    fun toRecordType(type: String): DashCamRecordType = DashCamRecordType.valueOf(type)
}
