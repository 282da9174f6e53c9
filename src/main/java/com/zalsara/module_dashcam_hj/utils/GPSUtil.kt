/*
 * Converts a GCJ02 latitude and longitude to BD09. It treats the point as a radius and angle,
 * nudges both by small sine and cosine terms, then adds fixed offsets.
 */
package com.zalsara.module_dashcam_hj.utils

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 经纬度坐标系转换工具类
 * GCJ02: 高德地图、腾讯地图使用的火星坐标系
 * BD09: 百度地图使用的百度坐标系
 */
object GPSUtil {

    /**
     * 高德坐标系(GCJ02)转百度坐标系(BD09)
     * @param gg_lat 高德坐标系纬度
     * @param gg_lon 高德坐标系经度
     * @return 返回百度坐标系
     */
    fun gcj02_To_Bd09(gg_lat: Double, gg_lon: Double): DoubleArray {
        val angle = PI * gg_lat * 3000.0 / 180.0
        val z = sqrt(gg_lat * gg_lat + gg_lon * gg_lon) + 0.00002 * sin(angle)
        val theta = atan2(gg_lat, gg_lon) + 0.000003 * cos(PI * gg_lon * 3000.0 / 180.0)
        val bd_lng = z * cos(theta) + 0.0065
        val bd_lat = z * sin(theta) + 0.006
        // The result is latitude first, then longitude, in the same order as the parameters.
        return doubleArrayOf(bd_lat, bd_lng)
    }
}
