package com.zalsara.module_dashcam_hj

import android.os.Looper
import com.zalsara.module_dashcam_hj.data.repository.DashCamRecordRepository
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The record repository of the test's application; the database outlives a test, so it starts empty. */
fun emptyRepository(): DashCamRecordRepository =
    DashCamRecordRepository.getInstance(RuntimeEnvironment.getApplication()).also { runBlocking { it.deleteAllRecords() } }

fun record(
    type: DashCamRecordType, filePath: String, address: String = "", note: String? = null,
    createTime: Long = 0, startTime: String = "08:00:00", endTime: String? = null,
) = DashCamRecordEntity(
    type = type, date = "2024-05-01", startTime = startTime, startAddress = address, endTime = endTime,
    averageSpeed = "40km/h", status = true, filePath = filePath, note = note, createTime = createTime,
)

/** Runs the main looper until check holds; Room answers on its own threads. */
fun waitUntil(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!check()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
