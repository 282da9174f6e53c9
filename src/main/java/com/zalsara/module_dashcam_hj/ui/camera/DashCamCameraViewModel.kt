/*
 * Drives the dashcam camera screen's overlay and recording bookkeeping through one immutable UI
 * state held in a StateFlow, which every method changes with update/copy. On creation, stored
 * settings are copied into that state and a once-a-second clock coroutine starts. The screen feeds
 * in locations and geocoded addresses, which become speed, coordinate and address text only when
 * the matching display flag is on. startRecording snapshots the start time, date, address and
 * location. saveVideoRecord later turns that snapshot into a video record and then clears it,
 * while savePhotoRecord stores a single-moment record.
 */
package com.zalsara.module_dashcam_hj.ui.camera

import android.content.Context
import android.location.Address
import android.location.Location
import com.blankj.utilcode.util.LogUtils
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.zalsara.module_dashcam_hj.data.repository.DashCamRecordRepository
import com.zalsara.module_dashcam_hj.data.repository.DashCamSettingsRepository
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 行车记录仪相机ViewModel
 * 管理水印显示状态和录制状态
 * 
 * 功能：
 * - 水印管理（时间、速度、坐标、地址等）
 * - 录制状态管理（视频录制、拍照记录保存）
 */
class DashCamCameraViewModel(context: Context) : BaseViewModel() {
    
    /**
     * Both repositories come from getInstance; only the record repository needs the context.
     */
    private val repository = DashCamSettingsRepository.getInstance()
    private val recordRepository = DashCamRecordRepository.getInstance(context)
    
    /**
     * Single source of truth for the screen; writers always copy the current value, so fields they
     * do not name keep their values.
     */
    private val _uiState = MutableStateFlow(DashCamCameraUiState())
    val uiState: StateFlow<DashCamCameraUiState> = _uiState.asStateFlow()
    
    // 时间更新协程
    private var timeUpdateJob: Job? = null
    
    // 录制时间更新协程
    private var recordingJob: Job? = null
    
    // 录制开始时的信息（用于保存记录）
    private var recordingStartTime: Long = 0L // 录制开始时间戳
    /**
     * These three fields are read and cleared by saveVideoRecord. recordingStartTime is never
     * reset after a save, so it stays positive once any recording has started.
     */
    private var recordingStartDate: Date? = null // 录制开始时的日期
    private var recordingStartAddress: String? = null // 录制开始时的地址
    private var recordingStartLocation: Location? = null // 录制开始时的位置
    
    // 日期时间格式化
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.getDefault())
    
    /**
     * Settings load before the clock starts so the clock's first tick already sees the stored
     * time-display flag.
     */
    init {
        // 初始化时读取设置
        loadSettings()
        startTimeUpdate()
    }
    
    /**
     * 加载设置
     */
    private fun loadSettings() {
        // Only the settings fields are replaced; the time text, location, address and recording
        // text already in the state survive a reload.
        _uiState.update { currentState ->
            currentState.copy(
                isTimeDisplayEnabled = repository.getTimeDisplay(),
                isSpeedDisplayEnabled = repository.getSpeedDisplay(),
                isCoordinateDisplayEnabled = repository.getCoordinateDisplay(),
                isAddressDisplayEnabled = repository.getAddressDisplay(),
                addressCombination = repository.getAddressCombination(),
                isSavePowerEnabled = repository.getSavePower() // 读取保存电量设置
            )
        }
    }
    
    /**
     * 开始时间更新
     */
    private fun startTimeUpdate() {
        // Cancelling first keeps a single clock running when refreshSettings calls this again.
        timeUpdateJob?.cancel()
        timeUpdateJob = launch {
            while (isActive) {
                val currentState = _uiState.value
                // The flag is rechecked on every tick, so switching the time display off stops
                // text updates without stopping the loop.
                if (currentState.isTimeDisplayEnabled) {
                    // 更新时间文本
                    val timeText = dateFormat.format(Date())
                    _uiState.update { it.copy(timeText = timeText) }
                }
                delay(1000) // 每秒更新一次时间
            }
        }
    }
    
    /**
     * 更新位置信息和速度
     */
    fun updateLocation(location: Location) {
        // Speed and coordinate text are rebuilt from the new fix on each call, and a disabled flag
        // blanks its text. That is why savers see "" and fall back to defaults.
        _uiState.update { currentState ->
            // 更新位置对象
            val withLocation = currentState.copy(location = location)
            
            // 如果开启了速度显示，更新速度信息，否则清空
            val withSpeed = if (currentState.isSpeedDisplayEnabled) {
                // 从location获取速度（无效或负值按0处理）
                val speed = if (location.hasSpeed() && location.speed >= 0f) {
                    location.speed
                } else {
                    0f
                }
                // m/s 转换为 km/h
                val speedKmh = (speed * 3.6f).toInt()
                withLocation.copy(speed = "${speedKmh}km/h")
            } else {
                withLocation.copy(speed = "")
            }
            
            // 如果开启了坐标显示，更新坐标文本，否则清空
            if (currentState.isCoordinateDisplayEnabled) {
                val latitude = location.latitude
                val longitude = location.longitude
                // 格式化坐标，保留4位小数
                val coordinateText = "${String.format(Locale.getDefault(), "%.4f", latitude)} ${String.format(Locale.getDefault(), "%.4f", longitude)}"
                withSpeed.copy(coordinateText = coordinateText)
            } else {
                withSpeed.copy(coordinateText = "")
            }
        }
    }
    
    /**
     * 更新地址信息
     */
    fun updateAddress(address: Address) {
        // The Address is stored as geocodingAddress in both branches, so turning the address
        // display on later does not require a new geocode to keep the object.
        _uiState.update { currentState ->
            if (currentState.isAddressDisplayEnabled) {
                // 根据地址组合设置拼接地址文本
                val addressParts = currentState.addressCombination.mapNotNull { componentName ->
                    when (componentName) {
                        "province" -> address.adminArea
                        "city" -> address.locality
                        "district" -> address.subLocality
                        "street" -> address.thoroughfare
                        "street_number" -> address.subThoroughfare
                        "featureName" -> address.featureName
                        else -> null
                    }
                }.filter { !it.isNullOrBlank() }
                
                // Parts keep the order of addressCombination and are joined by spaces; unknown
                // component names and null or blank fields are dropped. For example, ["city",
                // "street"] with a blank thoroughfare yields just the locality.
                val addressText = if (addressParts.isNotEmpty()) {
                    addressParts.joinToString(" ")
                } else {
                    // 没有可用的地址组成部分时，使用featureName或getAddressLine(0)
                    address.featureName ?: address.getAddressLine(0) ?: ""
                }
                
                currentState.copy(
                    address = addressText,
                    geocodingAddress = address
                )
            } else {
                // 未开启地址显示时清空地址文本，仍保存geocodingAddress
                currentState.copy(address = "", geocodingAddress = address)
            }
        }
    }
    
    /**
     * 开始录制
     */
    fun startRecording() {
        // 记录录制开始信息
        recordingStartTime = System.currentTimeMillis()
        recordingStartDate = Date()
        val currentState = _uiState.value
        // An empty address becomes null here, so the saved record later falls back to "未知位置".
        recordingStartAddress = currentState.address.takeIf { it.isNotEmpty() }
        recordingStartLocation = currentState.location
        
        // 开始录制时间更新
        recordingJob?.cancel()
        // isRecording turns true only when this loop first runs, not at the moment startRecording
        // returns.
        recordingJob = launch {
            while (isActive) {
                val elapsed = System.currentTimeMillis() - recordingStartTime
                // Example: elapsed 3,725,000 ms gives 1 h, 2 min, 5 s, which shows "REC 01:02:05";
                // hours wrap at 24.
                val hours = (elapsed / 3600000) % 24
                val minutes = (elapsed / 60000) % 60
                val seconds = (elapsed / 1000) % 60
                val timeText = String.format("REC %02d:%02d:%02d", hours, minutes, seconds)
                _uiState.update { it.copy(isRecording = true, recordingTime = timeText) }
                delay(1000)
            }
        }
    }
    
    /**
     * 停止录制
     */
    fun stopRecording() {
        // Leaves the start snapshot in place because saveVideoRecord, called after the recording
        // ends, still needs it.
        recordingJob?.cancel()
        recordingJob = null
        _uiState.update { it.copy(isRecording = false, recordingTime = "REC 00:00:00") }
    }
    
    /**
     * 清空录制开始时的记录信息（在保存记录后调用）
     */
    private fun clearRecordingStartState() {
        recordingStartDate = null
        recordingStartAddress = null
        recordingStartLocation = null
    }
    
    /**
     * 切换保存电量
     */
    fun toggleSavePower() {
        // The new value is persisted before the UI state changes, and it is derived from the state
        // flag rather than from the repository.
        val newState = !_uiState.value.isSavePowerEnabled
        repository.saveSavePower(newState)
        _uiState.update { it.copy(isSavePowerEnabled = newState) }
    }
    
    /**
     * 获取保存电量设置
     */
    fun getSavePower(): Boolean {
        // Reads the repository directly, so it can differ from uiState until loadSettings runs
        // again.
        return repository.getSavePower()
    }
    
    /**
     * 获取原始定位间隔时间
     */
    fun getOriginalLocationMinTime(): Long {
        return repository.getOriginalLocationMinTime()
    }
    
    /**
     * 保存原始定位间隔时间
     */
    fun saveOriginalLocationMinTime(minTime: Long) {
        repository.saveOriginalLocationMinTime(minTime)
    }
    
    /**
     * 获取原始屏幕亮度
     */
    fun getOriginalScreenBrightness(): Int {
        return repository.getOriginalScreenBrightness()
    }
    
    /**
     * 保存原始屏幕亮度
     */
    fun saveOriginalScreenBrightness(brightness: Int) {
        repository.saveOriginalScreenBrightness(brightness)
    }
    
    /**
     * 获取视频录制时长（毫秒）
     */
    fun getVideoDurationMillis(): Int {
        // repository.getVideoDuration() 返回分钟，转换为毫秒
        return repository.getVideoDuration() * 60 * 1000
    }
    
    /**
     * 获取视频录制音频设置
     */
    fun getVideoRecordAudio(): Boolean {
        return repository.getVideoRecordAudio()
    }
    
    /**
     * 获取录制提示音设置
     */
    fun getRecordTone(): Boolean {
        return repository.getRecordTone()
    }
    
    /**
     * 获取录制震动提示设置
     */
    fun getRecordVibration(): Boolean {
        return repository.getRecordVibration()
    }
    
    /**
     * 刷新设置
     */
    fun refreshSettings() {
        loadSettings()
        // The decision uses the flag just reloaded; when it is off, the clock is cancelled and its
        // text is blanked at once.
        if (_uiState.value.isTimeDisplayEnabled) {
            startTimeUpdate()
        } else {
            timeUpdateJob?.cancel()
            _uiState.update { it.copy(timeText = "") }
        }
    }
    
    /**
     * 保存照片记录（在拍照成功后调用）
     * @param outputFile 照片文件
     */
    fun savePhotoRecord(outputFile: File) {
        // The record is built and stored inside a coroutine, so this returns before the insert
        // finishes; any exception is only logged.
        launch {
            try {
                val currentState = _uiState.value
                val currentDate = Date()
                val dateStr = dateFormatForRecord.format(currentDate)
                val timeStr = timeFormatForRecord.format(currentDate)
                // Address or speed text is empty when its display is disabled or no data has
                // arrived yet, so the photo then gets "未知位置" or "0km/h".
                val photoAddress = currentState.address.takeIf { it.isNotEmpty() } ?: "未知位置"
                val photoSpeed = currentState.speed.takeIf { it.isNotEmpty() } ?: "0km/h"
                
                // 创建照片记录（照片没有结束时间、实时地址和里程）
                val photoRecord = DashCamRecordEntity(
                    0L,
                    DashCamRecordType.PHOTO,
                    dateStr,
                    timeStr,
                    photoAddress,
                    null,
                    null,
                    null,
                    photoSpeed,
                    true,
                    outputFile.absolutePath,
                    createTime = System.currentTimeMillis()
                )
                
                recordRepository.insertRecord(photoRecord)
                LogUtils.d("照片记录已保存: ${outputFile.absolutePath}")
            } catch (e: Exception) {
                LogUtils.e("保存照片记录失败: ${e.message}")
            }
        }
    }
    
    /**
     * 保存视频记录（在录制结束后调用）
     * @param outputFile 视频文件
     */
    fun saveVideoRecord(outputFile: File) {
        // The date and time come from the recording start when a snapshot exists; otherwise they
        // come from the save moment.
        launch {
            try {
                val currentState = _uiState.value
                val currentDate = Date()
                val dateStr = dateFormatForRecord.format(recordingStartDate ?: currentDate)
                val timeStr = timeFormatForRecord.format(recordingStartDate ?: currentDate)
                
                // 录制结束时间
                val endTimeStr = timeFormatForRecord.format(currentDate)
                
                // 计算实时里程（录制起点到当前位置的直线距离）
                val realTimeMileage = if (recordingStartLocation != null && currentState.location != null) {
                    // Mileage is the straight-line distance from the start fix to the latest fix,
                    // not the path driven. distanceBetween writes metres into results[0], so 1500
                    // m becomes "1.50km".
                    val startLat = recordingStartLocation!!.latitude
                    val startLng = recordingStartLocation!!.longitude
                    val endLat = currentState.location!!.latitude
                    val endLng = currentState.location!!.longitude
                    
                    // 计算距离（公里）
                    val results = FloatArray(1)
                    Location.distanceBetween(startLat, startLng, endLat, endLng, results)
                    val distanceKm = results[0] / 1000.0
                    
                    // A fixed locale keeps the decimal point, which the speed below parses back.
                    String.format(Locale.US, "%.2fkm", distanceKm)
                } else {
                    null
                }
                
                // 计算实时速度（由里程和录制时长推算）
                val realTimeSpeed = if (realTimeMileage != null && recordingStartTime > 0L) {
                    // Elapsed time runs to the save call, not to stopRecording. Example: "1.50km"
                    // parses back to 1500 m, and over 300 s that gives 1500 / 300 × 3.6 = 18, so
                    // "18km/h".
                    val timeElapsed = (System.currentTimeMillis() - recordingStartTime) / 1000.0
                    if (timeElapsed > 0) {
                        val distanceMeters = realTimeMileage.replace("km", "").toDoubleOrNull()?.let { it * 1000 } ?: 0.0
                        "${(distanceMeters / timeElapsed * 3.6).toInt()}km/h"
                    } else {
                        currentState.speed.takeIf { it.isNotEmpty() } ?: "0km/h"
                    }
                } else {
                    // Without mileage, which happens when either fix is missing, the record takes
                    // the current speed text or "0km/h".
                    currentState.speed.takeIf { it.isNotEmpty() } ?: "0km/h"
                }
                
                // 创建视频记录
                val videoRecord = DashCamRecordEntity(
                    0L,
                    DashCamRecordType.VIDEO,
                    dateStr,
                    timeStr,
                    recordingStartAddress ?: "未知位置",
                    endTimeStr,
                    currentState.address.takeIf { it.isNotEmpty() } ?: "未知位置",
                    realTimeMileage,
                    realTimeSpeed,
                    true,
                    outputFile.absolutePath,
                    createTime = System.currentTimeMillis()
                )
                
                // The snapshot is cleared only after a successful insert; if insertRecord throws,
                // the start state remains for a later save.
                recordRepository.insertRecord(videoRecord)
                LogUtils.d("视频记录已保存: ${outputFile.absolutePath}")
                
                // 清空录制开始时的记录信息
                clearRecordingStartState()
            } catch (e: Exception) {
                LogUtils.e("保存视频记录失败: ${e.message}")
            }
        }
    }
    
    // 日期时间格式化（用于记录）
    private val dateFormatForRecord = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    /**
     * These formatters are declared after init but are used only by the save coroutines, which
     * construction never starts.
     */
    private val timeFormatForRecord = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    
    /**
     * Cancels both loops so neither keeps updating state after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        recordingJob?.cancel()
        timeUpdateJob?.cancel()
    }
}
