/*
 * Checks that CdzUtils keeps saved charging stations once per id, in save order, reads them back
 * equal to what was saved and deletes them by id. It also checks one GCJ-02 to BD-09 coordinate
 * conversion.
 */
package com.zalsara.module_dashcam_hj.utils

import com.zalsara.module_dashcam_hj.entity.Photo
import com.zalsara.module_dashcam_hj.entity.Poi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CdzUtilsTest {

    private fun poi(id: String) = Poi(
        "东城区东长安街10号", "东城区", "北京市", "482", id, "116.403000,39.908500", "国家电网充电站",
        listOf(Photo("门口", "https://example.invalid/1.jpg")), "北京市", "0", "", "汽车服务;充电站;充电站", "011100"
    )

    @Test
    fun savesAStationOnceListsItAndDeletesItById() {
        CdzUtils.saveCdz(poi("B1"))
        CdzUtils.saveCdz(poi("B1"))
        CdzUtils.saveCdz(poi("B2"))
        assertEquals(listOf("B1", "B2"), CdzUtils.getArray().map { it.id })
        assertEquals(poi("B1"), CdzUtils.getArray().first())

        assertTrue(CdzUtils.deleteCdzById(poi("B1")))
        // Deleting an id that is no longer stored returns false and changes nothing.
        assertFalse(CdzUtils.deleteCdzById(poi("B1")))
        assertEquals(listOf("B2"), CdzUtils.getArray().map { it.id })
    }

    @Test
    fun gcj02ToBd09GivesTheKnownOffset() {
        // The result is read as latitude then longitude. It adds about 0.00634 degrees to the
        // latitude and 0.00637 to the longitude, checked to within 1e-9.
        val (lat, lng) = GPSUtil.gcj02_To_Bd09(39.915, 116.404).toList()
        assertEquals(39.92133699351022, lat, 1e-9)
        assertEquals(116.41036949371029, lng, 1e-9)
    }
}
