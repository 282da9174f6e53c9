/*
 * Runs a dashcam camera screen in which a CameraView takes photo and video snapshots while a
 * LocationClient feeds locations and addresses into the view model, whose uiState flow drives the
 * overlay text views. A photo goes from the button through a camera permission check and, if
 * needed, a mode switch with a one-second delay, to takePictureSnapshot; onPictureTaken then
 * merges the capture with a drawing of the view, saves it as JPEG and hands the file to the model.
 * A video goes through takeVideoSnapshot with the model's duration, and onVideoTaken saves it. The
 * save-power toggle swaps the location request and the window brightness, and stores the originals
 * in the model once. onPause stops location, recording and the camera; onResume reopens them when
 * permissions allow, and onDestroy releases everything.
 */
package com.zalsara.module_dashcam_hj.ui.camera

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.location.Address
import android.location.Criteria
import android.location.Location
import android.media.MediaPlayer
import android.net.Uri
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.lanrania.lib_base.activity.MVVMBaseActivity
import com.lanrania.lib_base.ext.gone
import com.lanrania.lib_base.ext.visible
import com.lanrania.permission.AllowPermissionUseCase
import com.lanrania.permission.data.PermissionParis
import com.zalsara.module_dashcam_hj.databinding.ActivityDashcamCameraBinding
import com.zalsara.module_dashcam_hj.ext.picDashcamFile
import com.zalsara.module_dashcam_hj.ext.videoDashcamFile
import com.zalsara.module_dashcam_hj.location.LocationClient
import com.zalsara.module_dashcam_hj.location.LocationRequest
import com.zalsara.module_dashcam_hj.location.OnLocationListener
import com.zalsara.module_dashcam_hj.utils.VibrateUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

class DashCamCameraActivity : MVVMBaseActivity<DashCamCameraViewModel, ActivityDashcamCameraBinding>() {
    /**
     * Created lazily on first access in initLocation; onPause, onResume, onDestroy and the
     * save-power handler all reuse this single client, so its request and started state are shared
     * among them.
     */
    private val locationClient: LocationClient by lazy { LocationClient(this) }
    /**
     * Each of the three player fields keeps the latest player for one tone, so playTone can
     * release the previous player of the same sound and releaseTonePlayers can release whatever is
     * left in onDestroy.
     */
    private var picTonePlayer: MediaPlayer? = null
    private var recordTonePlayer: MediaPlayer? = null
    private var cancelTonePlayer: MediaPlayer? = null
    /** Whether onPause stopped running location updates, which onResume then starts again. */
    private var locationPaused = false

    override fun createViewModel(): DashCamCameraViewModel = DashCamCameraViewModel(this)

    override fun createViewBinding(): ActivityDashcamCameraBinding {
        return ActivityDashcamCameraBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: initLocation sets the location request before initSavePowerState runs,
     * because handleSavePowerMode reads and replaces locationClient.locationRequest; camera setup
     * runs at once only when camera permission is already granted, otherwise it waits for a
     * button's permission flow.
     */
    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // 初始化位置
        initLocation(binding)
        // 初始化摄像头 - 先设置为静音，之后根据权限更新
        binding.cameraView.audio = Audio.OFF
        // 首先检查摄像头权限，然后才初始化
        checkCameraPermission {
            // initCameraView calls updateCameraAudio, which replaces the Audio.OFF default set
            // above with the stored record-audio setting.
            initCameraView(binding)
            handlerChangeMode(binding)
        }
        // 初始化点击事件
        initListener(binding)
        // 初始化省电状态显示
        initSavePowerState(binding)
    }

    override fun initData() {
        // 观察状态变化
        observeUiState()
    }

    /**
     * Collects uiState in lifecycleScope and pushes every field into the overlay views;
     * collectLatest would cancel an unfinished block when a newer state arrives, but the block
     * here only sets views and finishes at once.
     */
    private fun observeUiState() {
        lifecycleScope.launch {
            model.uiState.collectLatest { state ->
                updateTimeDisplay(state.timeText, state.isTimeDisplayEnabled)
                updateSpeedDisplay(state.speed, state.isSpeedDisplayEnabled)
                updateCoordinateDisplay(state.coordinateText, state.isCoordinateDisplayEnabled)
                updateAddressDisplay(state.address, state.isAddressDisplayEnabled)
                updateRecordingDisplay(state.recordingTime, state.isRecording)
                updateSavePowerDisplay(state.isSavePowerEnabled)
            }
        }
    }

    /**
     * Location restarts only if onPause found it running, so a client never started for lack of
     * location permission stays stopped; the camera reopens and settings reload only with camera
     * permission, and the audio setting is applied only with microphone permission, otherwise the
     * view keeps its current audio mode.
     */
    override fun onResume() {
        super.onResume()
        if (locationPaused) locationClient.startLocation()
        //检测摄像头权限
        checkCameraPermission {
            binding.cameraView.open()
            model.refreshSettings()
            //检测麦克风权限
            checkMicrophonePermission {
                //通知摄像头更新音频设置到cameraView中
                updateCameraAudio()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Read before stopLocation so the flag records whether updates were running at the moment
        // of pausing.
        locationPaused = locationClient.isStarted
        locationClient.stopLocation()
        // Pausing ends the recording state along with the location updates and the camera;
        // onResume starts the location updates again.
        model.stopRecording()
        // The camera is released while in the background; onResume opens it again after rechecking
        // permission.
        binding.cameraView.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient.release()
        // Recording state is cleared again here, and the view is destroyed before the tone players
        // are released.
        model.stopRecording()
        binding.cameraView.destroy()
        // 释放音效播放器
        releaseTonePlayers()
    }

    /**
     * Every capture button checks permission itself; when permission is missing the click only
     * runs the grant flow and camera setup, and the user must click again to act.
     */
    private fun initListener(binding: ActivityDashcamCameraBinding) {
        binding.ivReturn.setOnClickListener {
            finish()
        }
        binding.ivSwitchCamera.setOnClickListener {
            // Without camera permission, useCamera asks for it and then sets up the camera instead
            // of switching.
            checkCameraPermission(
                onNoGrant = {
                    AllowPermissionUseCase.useCamera(this) {
                        initCameraView(binding)
                        handlerChangeMode(binding)
                    }
                }
            ) {
                // 录影中禁止切换摄像头
                if (binding.cameraView.isTakingVideo){
                    ToastUtils.showShort("正在录制视频中，请稍后")
                    return@checkCameraPermission
                }
                // 拍摄照片中禁止切换摄像头
                if (binding.cameraView.isTakingPicture){
                    ToastUtils.showShort("正在拍摄图片中，请稍后")
                    return@checkCameraPermission
                }
                // Going to the front camera forces flash off; going back leaves flash as it is.
                if (binding.cameraView.facing == Facing.BACK) {
                    binding.cameraView.facing = Facing.FRONT
                    binding.cameraView.flash = Flash.OFF
                } else {
                    binding.cameraView.facing = Facing.BACK
                }
            }
        }
        // 使用CameraView进行拍照
        binding.tvTakePhoto.setOnClickListener {
            checkCameraPermission(
                onNoGrant = {
                    AllowPermissionUseCase.useCamera(this) {
                        initCameraView(binding)
                        handlerChangeMode(binding)
                    }
                }
            ) {
                // 录影中禁止拍照
                if (binding.cameraView.isTakingVideo) {
                    ToastUtils.showShort("正在录制视频中，请稍后")
                    return@checkCameraPermission
                }
                // In picture mode the shot is taken at once; otherwise the mode changes and
                // startShooting is posted 1000 ms later on the clicked view, so that it sees
                // Mode.PICTURE.
                if (binding.cameraView.mode == Mode.PICTURE) {
                    startShooting(binding)
                } else {
                    binding.cameraView.mode = Mode.PICTURE
                    handlerChangeMode(binding)
                    // 等待一段时间确保模式切换完成
                    it.postDelayed({
                        startShooting(binding)
                    }, 1000)
                }
            }
        }
        // 使用CameraView进行录影
        binding.tvTakeVideo.setOnClickListener {
            // Recording needs both camera and microphone; if either is missing, the grant flow
            // runs the camera request, then the microphone preview dialog, and finally applies the
            // audio setting, without starting a recording.
            checkCameraAndMicrophonePermission(
                onNoGrant = {
                    AllowPermissionUseCase.useCamera(this) {
                        initCameraView(binding)
                        handlerChangeMode(binding)
                        //录影前检测录影权限
                        AllowPermissionUseCase.requestWithPreviewDialog(
                            this,
                            PermissionParis(
                                "麦克风权限",
                                "用于声音录取或语音识别,需要访问您的麦克风权限，如若拒绝，将无法使用上述功能。",
                                com.lanrania.permission.R.drawable.icon_microphone,
                                listOf(android.Manifest.permission.RECORD_AUDIO),
                                "麦克风权限：该功能需要麦克风权限才可以正常运行，用于声音录取或语音识别。",
                            ),
                            ""
                        ) {
                            //通知摄像头更新音频设置到cameraView中
                            updateCameraAudio()
                        }
                    }
                }
            ) {
                // 禁止同时拍照和录影
                if (binding.cameraView.isTakingPicture) {
                    ToastUtils.showShort("正在拍摄图片中，请稍后")
                    return@checkCameraAndMicrophonePermission
                }
                // The same button toggles: a running video is stopped here, otherwise a new one is
                // started.
                if (binding.cameraView.isTakingVideo) {
                    // 停止录影
                    // onVideoTaken then plays the stop feedback.
                    binding.cameraView.stopVideo()
                    // onVideoTaken calls stopRecording as well once the file is finished.
                    model.stopRecording()
                } else {
                    // 开始录影
                    if (binding.cameraView.mode == Mode.VIDEO) {
                        // handlerChangeMode resets the label to REC 00:00:00 before each new
                        // recording, even when the mode is unchanged.
                        handlerChangeMode(binding)
                        ToastUtils.showShort("录像开始")
                        startShooting(binding)
                    } else {
                        binding.cameraView.mode = Mode.VIDEO
                        handlerChangeMode(binding)
                        // 等待一段时间确保模式切换完成
                        it.postDelayed({
                            ToastUtils.showShort("录像开始")
                            startShooting(binding)
                        }, 1000)
                    }
                }
            }
        }
        // The model toggles first and the new value is read back from uiState.value, so
        // handleSavePowerMode receives the state after the toggle.
        binding.tvSavePower.setOnClickListener {
            model.toggleSavePower()
            handleSavePowerMode(model.uiState.value.isSavePowerEnabled)
        }

        binding.tvMap.setOnClickListener {
            // Tries the two map packages in a fixed order and launches the first one installed; if
            // neither is installed, it opens the market page for the first package and only logs
            // when no app can handle the market link.
            if (isAppInstalled("com.autonavi.minimap")) {
                launchAppByPackageName("com.autonavi.minimap")
            } else if (isAppInstalled("com.baidu.BaiduMap")) {
                launchAppByPackageName("com.baidu.BaiduMap")
            } else {
                ToastUtils.showShort("请安装高德或百度地图")
                val uri: Uri = Uri.parse("market://details?id=com.autonavi.minimap")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtils.e("无法打开应用市场: ${e.message}")
                }
            }
        }
    }

    /**
     * getPackageInfo throws for an unknown package; any exception is read as not installed.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * getLaunchIntentForPackage returns null for a package without a launcher entry, which gives
     * the not-installed toast; FLAG_ACTIVITY_NEW_TASK starts the other app in its own task.
     */
    fun launchAppByPackageName(packageName: String) {
        try {
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                ToastUtils.showShort("应用未安装")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("启动应用失败")
        }
    }

    /**
     * 初始化省电状态显示
     */
    private fun initSavePowerState(binding: ActivityDashcamCameraBinding) {
        // Reads the stored setting from the model directly rather than from uiState, then applies
        // the matching location and brightness mode at startup.
        val isEnabled = model.getSavePower()
        binding.tvSavePower.isSelected = isEnabled
        binding.tvSavePower.text = if (isEnabled) "开启省电" else "关闭省电"

        // 根据初始状态设置相应的定位频率
        handleSavePowerMode(isEnabled)
    }

    /**
     * 处理省电模式 - 调整定位频率和屏幕亮度
     */
    private fun handleSavePowerMode(isEnabled: Boolean) {
        // Both branches build a whole new LocationRequest instead of editing the current one, and
        // stop and restart the client around the swap only when it was running, so a stopped
        // client stays stopped.
        if (isEnabled) {
            // 开启省电模式：降低定位频率到5秒
            // 保存当前定位设置
            val currentRequest = locationClient.locationRequest
            val currentMinTime = currentRequest.minTime

            // -1L marks nothing saved, so the interval from before save-power is captured on the
            // first enable and later enables do not overwrite it.
            if (model.getOriginalLocationMinTime() == -1L) {
                model.saveOriginalLocationMinTime(currentMinTime)
            }

            // 检查定位是否已经在运行，如果是则先停止
            val wasLocationStarted = locationClient.isStarted
            if (wasLocationStarted) {
                locationClient.stopLocation()
            }

            // 创建新的省电定位请求（5秒间隔）
            val savePowerRequest = LocationRequest.Builder()
                .setLogEnabled(true)
                .setCostAllowed(true)
                .setAccuracy(Criteria.ACCURACY_FINE)
                .setPowerRequirement(Criteria.POWER_LOW)
                .setMinTime(5000L) // 5秒
                .setMinDistance(0)
                .setOnceLocation(false)
                .setLastKnownLocation(true)
                .build()

            // 重新设置定位请求
            locationClient.locationRequest = savePowerRequest

            // 如果之前定位是开启状态，重新开启
            if (wasLocationStarted) {
                locationClient.startLocation()
            }

            // 保存当前屏幕亮度并设置为较低亮度
            if (model.getOriginalScreenBrightness() == -1) {
                // 获取当前窗口的屏幕亮度
                val currentBrightness = window.attributes.screenBrightness

                // The window value is a 0–1 fraction, or negative when no override is set; in that
                // case the system setting, 0–255 with 255 as fallback, is saved instead. Example:
                // a window value of 0.5 saves (0.5 * 255).toInt() = 127.
                if (currentBrightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE || currentBrightness < 0) {
                    // 如果还没有设置窗口亮度，获取系统默认亮度
                    val systemBrightness = android.provider.Settings.System.getInt(
                        contentResolver,
                        android.provider.Settings.System.SCREEN_BRIGHTNESS,
                        255
                    )
                    model.saveOriginalScreenBrightness(systemBrightness)
                } else {
                    // 使用窗口的亮度值（0-1范围转换为0-255）
                    model.saveOriginalScreenBrightness((currentBrightness * 255).toInt())
                }
            }

            // 设置为较低亮度（约30%亮度）
            val lowBrightness = (model.getOriginalScreenBrightness() * 0.3f).toInt()
                .coerceAtLeast(10) // 最低亮度不能低于10
                .coerceAtMost(255)
            // lowBrightness is 30% of the saved original, clamped to 10..255. Example: original
            // 200 gives 60, applied as 60 / 255 ≈ 0.235; original 20 gives 6, raised to 10.
            setScreenBrightness(lowBrightness)

            LogUtils.d("省电模式已开启：定位频率降低至5秒，屏幕亮度降低至${lowBrightness}")
        } else {
            // 关闭省电模式：恢复原始定位频率
            // 获取保存的原始定位间隔，如果没有则使用默认值100ms
            val savedMinTime = model.getOriginalLocationMinTime()
            // -1L means nothing was saved, so the fallback of 100 ms matches the interval from
            // initLocation; this branch also switches the request back to POWER_HIGH.
            val originalMinTime = savedMinTime.takeIf { it != -1L } ?: 100L

            // 检查定位是否已经在运行，如果是则先停止
            val wasLocationStarted = locationClient.isStarted
            if (wasLocationStarted) {
                locationClient.stopLocation()
            }

            // 创建恢复原来的定位请求
            val originalRequest = LocationRequest.Builder()
                .setLogEnabled(true)
                .setCostAllowed(true)
                .setAccuracy(Criteria.ACCURACY_FINE)
                .setPowerRequirement(Criteria.POWER_HIGH)
                .setMinTime(originalMinTime)
                .setMinDistance(0)
                .setOnceLocation(false)
                .setLastKnownLocation(true)
                .build()

            // 重新设置原始定位请求
            locationClient.locationRequest = originalRequest

            // 如果之前定位是开启状态，重新开启
            if (wasLocationStarted) {
                locationClient.startLocation()
            }

            // 恢复原始屏幕亮度
            val originalBrightness = model.getOriginalScreenBrightness()
            // The saved 0–255 value passes through setScreenBrightness's division, so a saved 127
            // comes back as about 0.498; -1 clears the window override.
            if (originalBrightness != -1) {
                setScreenBrightness(originalBrightness)
            } else {
                // 如果没有保存的原始亮度，设置为-1（使用系统默认）
                setScreenBrightness(-1)
            }

            LogUtils.d("省电模式已关闭：定位频率恢复至${savedMinTime}ms，屏幕亮度已恢复")
        }
    }

    /**
     * 设置屏幕亮度
     * @param brightness 亮度值，范围为0-255，-1表示使用系统默认亮度
     */
    private fun setScreenBrightness(brightness: Int) {
        // A change to the window brightness takes effect only when the edited params are assigned
        // back to window.attributes. Example: 255 gives 1.0, and 300 is clamped to 1.0.
        try {
            val layoutParams = window.attributes

            if (brightness == -1) {
                // 使用系统默认亮度
                layoutParams.screenBrightness =
                    WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            } else {
                // 设置自定义亮度（将0-255范围转换为0-1范围）
                layoutParams.screenBrightness = (brightness / 255.0f).coerceIn(0f, 1f)
            }

            window.attributes = layoutParams
        } catch (e: Exception) {
            LogUtils.e("设置屏幕亮度失败：${e.message}")
        }
    }

    /**
     * Acts on the mode at call time; the two checks are separate ifs, but mode holds a single
     * value, so at most one branch runs. The recording state and the start tone are set right
     * after the video request returns.
     */
    private fun startShooting(binding: ActivityDashcamCameraBinding) {
        // 录影模式
        if (binding.cameraView.mode == Mode.VIDEO) {
            binding.cameraView.takeVideoSnapshot(videoDashcamFile(), model.getVideoDurationMillis())
            // 更新状态为录影中
            model.startRecording()
            playRecordStartFeedback()
        }
        // 照片模式
        if (binding.cameraView.mode == Mode.PICTURE) {
            binding.cameraView.takePictureSnapshot()
            playPicStartFeedback()
        }
    }

    /**
     * Binds the view to this activity's lifecycle, applies the audio setting and attaches the
     * listener that finishes both capture paths.
     */
    private fun initCameraView(binding: ActivityDashcamCameraBinding) {
        binding.cameraView.setLifecycleOwner(this)
        // 根据设置更新音频
        updateCameraAudio()

        // 设置拍照监听器用于保存水印照片
        binding.cameraView.addCameraListener(object : CameraListener() {
            // The snapshot is decoded asynchronously; the view drawing is taken inside that
            // callback, then merged, written as JPEG and reported to the model, and the three
            // bitmaps are recycled after the save.
            override fun onPictureTaken(result: PictureResult) {
                // 异步获取拍摄的图片
                result.toBitmap { capturedBitmap ->
                    // 获取CameraView的预览图片（包含水印）
                    val previewBitmap = getCameraViewBitmap()

                    if (capturedBitmap != null) {
                        if (previewBitmap != null) {
                            try {
                                // 合并图片
                                val mergedBitmap = mergeBitmaps(capturedBitmap, previewBitmap)

                                // 保存合并后的图片到文件
                                val outputFile = this@DashCamCameraActivity.picDashcamFile()
                                // saveBitmapToFile throws on an I/O failure, which reaches the
                                // catch below and shows the failure toast.
                                saveBitmapToFile(mergedBitmap, outputFile)

                                // 调用保存照片方法
                                model.savePhotoRecord(outputFile)

                                // 释放Bitmap资源
                                releaseBitmaps(capturedBitmap, previewBitmap, mergedBitmap)

                                ToastUtils.showShort("保存成功")
                            } catch (e: Exception) {
                                LogUtils.e("保存照片失败: ${e.message}")
                                ToastUtils.showShort("保存失败")
                            }
                        } else {
                            LogUtils.e("获取预览图片失败")
                        }
                    } else {
                        LogUtils.e("获取拍摄图片失败")
                    }
                }
            }

            // Runs when the snapshot file is finished; the recording state, the stop tone and the
            // save of result.file all happen here.
            override fun onVideoTaken(result: VideoResult) {
                model.stopRecording()
                playRecordStopFeedback()
                // 调用保存视频方法
                model.saveVideoRecord(result.file)
                ToastUtils.showShort("保存成功")
            }
        })
    }

    /**
     * Only the recording label depends on the mode: it is hidden in picture mode, and reset and
     * shown in video mode.
     */
    private fun handlerChangeMode(binding: ActivityDashcamCameraBinding){
        if (binding.cameraView.mode == Mode.PICTURE){
            binding.tvVideotape.gone()
        }
        if (binding.cameraView.mode == Mode.VIDEO){
            binding.tvVideotape.text = "REC 00:00:00"
            binding.tvVideotape.visible()
        }
    }

    /**
     * The request asks for fine accuracy every 100 ms with no distance filter; the listener
     * forwards locations and addresses to the model, which turns them into uiState text. Starting
     * waits for the location permission callback, so without permission the client is never
     * started here.
     */
    private fun initLocation(binding: ActivityDashcamCameraBinding) {
        // 设置摄像头用的定位设置
        locationClient.locationRequest = LocationRequest.Builder()
            .setLogEnabled(true)
            .setCostAllowed(true)
            .setAccuracy(Criteria.ACCURACY_FINE)
            .setPowerRequirement(Criteria.POWER_HIGH)
            .setMinTime(100)
            .setMinDistance(0)
            .setOnceLocation(false)
            .setLastKnownLocation(true)
            .build()
        // 设置定位回调监听
        locationClient.setOnLocationListener(object : OnLocationListener() {
            override fun onException(errorCode: Int, e: Exception) {
                super.onException(errorCode, e)
                LogUtils.e(e.localizedMessage)
            }

            override fun onLocationChanged(location: Location) {
                super.onLocationChanged(location)
                model.updateLocation(location)
            }

            override fun onAddressChanged(address: Address) {
                super.onAddressChanged(address)
                model.updateAddress(address)
            }
        })
        // 开始定位
        AllowPermissionUseCase.useLocation(this){
            locationClient.startLocation()
        }
    }

    /**
     * Unlike the other overlay updaters, an empty time hides the date view; the speed, coordinate
     * and address views stay visible and keep their previous text when given an empty string.
     */
    fun updateTimeDisplay(time: String, isEnabled: Boolean) {
        binding.apply {
            if (isEnabled && time.isNotEmpty()) {
                tvDate.text = time
                tvDate.visible()
            } else {
                tvDate.gone()
            }
        }
    }

    fun updateSpeedDisplay(speed: String, isEnabled: Boolean) {
        binding.apply {
            if (isEnabled) {
                if (speed.isNotEmpty()) {
                    tvSpeed.text = speed
                }
                tvSpeed.visible()
            } else {
                tvSpeed.gone()
            }
        }
    }

    fun updateCoordinateDisplay(coordinate: String, isEnabled: Boolean) {
        binding.apply {
            if (isEnabled) {
                if (coordinate.isNotEmpty()) {
                    tvIp.text = coordinate
                }
                tvIp.visible()
            } else {
                tvIp.gone()
            }
        }
    }

    fun updateAddressDisplay(address: String, isEnabled: Boolean) {
        binding.apply {
            if (isEnabled) {
                if (address.isNotEmpty()) {
                    tvLocation.text = address
                }
                tvLocation.visible()
            } else {
                tvLocation.gone()
            }
        }
    }

    /**
     * The text is set even while the label is hidden, so it is already current when recording
     * shows it.
     */
    fun updateRecordingDisplay(duration: String, isRecording: Boolean) {
        binding.apply {
            binding.tvVideotape.text = duration
            if (isRecording) {
                tvVideotape.visible()
            } else {
                tvVideotape.gone()
            }
        }
    }

    /**
     * Uses the same text mapping as initSavePowerState and runs on every state emission.
     */
    fun updateSavePowerDisplay(isEnabled: Boolean) {
        binding.apply {
            tvSavePower.isSelected = isEnabled
            tvSavePower.text = if (isEnabled) "开启省电" else "关闭省电"
        }
    }

    /**
     * 更新摄像头音频设置
     */
    private fun updateCameraAudio() {
        try {
            val recordAudio = model.getVideoRecordAudio()
            binding.cameraView.audio = if (recordAudio) Audio.ON else Audio.OFF
            LogUtils.d("视频录音设置已更新: ${if (recordAudio) "启用" else "禁用"}")
        } catch (e: Exception) {
            LogUtils.e("更新音频设置失败: ${e.message}")
        }
    }

    /**
     * 播放拍照开始反馈（音效和震动）
     */
    private fun playPicStartFeedback() {
        // The tone and vibration settings are read from the model at every shot, so a changed
        // setting applies without a restart.
        try {
            val recordTone = model.getRecordTone()
            val recordVibration = model.getRecordVibration()

            // 播放拍照音效
            if (recordTone) {
                playTone("preview.mp3")
            }

            // 震动反馈
            if (recordVibration) {
                VibrateUtil.vibrate(this)
            }
        } catch (e: Exception) {
            LogUtils.e("播放拍照提示失败: ${e.message}")
        }
    }
    /**
     * 播放录制开始反馈（音效和震动）
     */
    private fun playRecordStartFeedback() {
        try {
            val recordTone = model.getRecordTone()
            val recordVibration = model.getRecordVibration()

            // 播放录制音效
            if (recordTone) {
                playTone("record.wav")
            }

            // 震动反馈
            if (recordVibration) {
                VibrateUtil.vibrate(this)
            }
        } catch (e: Exception) {
            LogUtils.e("播放录制开始提示失败: ${e.message}")
        }
    }

    /**
     * 播放录制停止反馈（音效和震动）
     */
    fun playRecordStopFeedback() {
        // Called from onVideoTaken, so the stop tone follows both a button stop and any other end
        // of the snapshot.
        try {
            val recordTone = model.getRecordTone()
            val recordVibration = model.getRecordVibration()

            // 播放停止录制音效
            if (recordTone) {
                playTone("cancel.wav")
            }

            // 震动反馈
            if (recordVibration) {
                VibrateUtil.vibrate(this)
            }
        } catch (e: Exception) {
            LogUtils.e("播放录制停止提示失败: ${e.message}")
        }
    }

    /**
     * 播放指定的音效文件
     * @param fileName 音效文件名
     */
    private fun playTone(fileName: String) {
        // The asset is opened as a descriptor with offset and length because it sits inside the
        // APK; the descriptor is closed after prepare has read the source. Every play creates a
        // new player that releases itself on completion or error; storing it releases the earlier
        // player of the same file, which cuts off an overlapping play. Names other than the three
        // are played but not stored.
        try {
            // 从assets读取音效文件
            val assetFileDescriptor = assets.openFd(fileName)

            // 创建MediaPlayer
            val player = MediaPlayer().apply {
                setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
                prepare()
                setOnCompletionListener {
                    release() // 播放完成后释放资源
                }
                // Returning true marks the error as handled, so the completion listener is not
                // called after it.
                setOnErrorListener { _, what, extra ->
                    LogUtils.e("播放音效失败: what=$what, extra=$extra")
                    release()
                    true
                }
            }

            // 开始播放
            player.start()

            // 保存引用以便后续释放
            when (fileName) {
                "preview.mp3" -> {
                    picTonePlayer?.release()
                    picTonePlayer = player
                }

                "record.wav" -> {
                    recordTonePlayer?.release()
                    recordTonePlayer = player
                }

                "cancel.wav" -> {
                    cancelTonePlayer?.release()
                    cancelTonePlayer = player
                }
            }

            // 关闭assetFileDescriptor
            assetFileDescriptor.close()

        } catch (e: Exception) {
            LogUtils.e("播放音效文件失败: ${e.message}")
        }
    }

    /**
     * 释放所有音效播放器
     */
    private fun releaseTonePlayers() {
        // Each field is nulled after release, so a second call does nothing; a player may already
        // have released itself on completion.
        try {
            picTonePlayer?.release()
            picTonePlayer = null

            recordTonePlayer?.release()
            recordTonePlayer = null

            cancelTonePlayer?.release()
            cancelTonePlayer = null
        } catch (e: Exception) {
            LogUtils.e("释放音效播放器失败: ${e.message}")
        }
    }

    /**
     * 获取CameraView的当前帧作为Bitmap
     */
    fun getCameraViewBitmap(): Bitmap? {
        // Draws the view and its children into a bitmap of the view's current size; a zero width
        // or height makes createBitmap throw, which returns null here, so onPictureTaken logs and
        // saves nothing.
        return try {
            // 创建与CameraView相同大小的Bitmap
            val bitmap = Bitmap.createBitmap(
                binding.cameraView.width,
                binding.cameraView.height,
                Bitmap.Config.ARGB_8888
            )

            // 创建Canvas并将CameraView绘制到其上
            val canvas = Canvas(bitmap)
            canvas.save()

            // 绘制CameraView到Canvas上
            binding.cameraView.draw(canvas)

            // 恢复canvas状态
            canvas.restore()

            bitmap
        } catch (e: Exception) {
            LogUtils.e("获取CameraView截图失败: ${e.message}")
            null
        }
    }

    /**
     * 将预览图片按比例缩放后居中叠加到拍摄的照片上
     */
    fun mergeBitmaps(capturedBitmap: Bitmap, previewBitmap: Bitmap): Bitmap {
        // 创建一个与拍摄照片相同大小的新Bitmap
        val mergedBitmap = Bitmap.createBitmap(
            capturedBitmap.width,
            capturedBitmap.height,
            Bitmap.Config.ARGB_8888
        )

        // Example: a 4000x3000 capture and a 1080x1920 preview give scaleX ≈ 3.70 and scaleY =
        // 1.5625; the smaller is used, so the preview becomes 1687.5x3000 and is drawn at x =
        // 1156.25, y = 0.
        val canvas = Canvas(mergedBitmap)

        // 先绘制拍摄的照片作为背景
        canvas.drawBitmap(capturedBitmap, 0f, 0f, null)

        // 计算预览图相对拍摄照片的缩放比例
        val scaleX = capturedBitmap.width.toFloat() / previewBitmap.width.toFloat()
        val scaleY = capturedBitmap.height.toFloat() / previewBitmap.height.toFloat()

        // 使用较小的缩放比例，使预览图完整显示在照片区域内
        val scale = minOf(scaleX, scaleY)

        // 计算缩放后的预览图大小
        val scaledWidth = previewBitmap.width * scale
        val scaledHeight = previewBitmap.height * scale

        val matrix = Matrix().apply{
            // One factor on both axes keeps the preview's aspect ratio; the true argument below
            // turns on filtering while scaling.
            postScale(scale, scale)
        }

        // 创建缩放后的预览图
        val scaledPreview = Bitmap.createBitmap(
            previewBitmap,
            0,
            0,
            previewBitmap.width,
            previewBitmap.height,
            matrix,
            true
        )

        // 计算居中位置
        val x = (capturedBitmap.width - scaledWidth) / 2f
        val y = (capturedBitmap.height - scaledHeight) / 2f

        // 绘制缩放后的预览图，居中显示
        canvas.drawBitmap(scaledPreview, x, y, null)

        // 释放缩放后的预览图
        if (!scaledPreview.isRecycled) {
            scaledPreview.recycle()
        }

        return mergedBitmap
    }

    /**
     * 保存合并后的图片到文件
     */
    fun saveBitmapToFile(bitmap: Bitmap, outputFile: File) {
        // Quality 100 is the top JPEG setting; use closes the stream even when compress or flush
        // throws, and the exception then reaches the caller.
        FileOutputStream(outputFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        }
    }

    /**
     * 释放Bitmap资源
     */
    fun releaseBitmaps(vararg bitmaps: Bitmap) {
        // Already recycled bitmaps are skipped, so passing one twice is harmless.
        bitmaps.forEach { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    // 权限检查方法
    private fun checkCameraPermission(onNoGrant: (() -> Unit)? = null, onGrant: () -> Unit) {
        // Only checks and never requests; onNoGrant is optional, so a caller that passes none does
        // nothing when permission is missing.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            onGrant()
        } else {
            onNoGrant?.invoke()
        }
    }

    private fun checkMicrophonePermission(onNoGrant: (() -> Unit)? = null, onGrant: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            onGrant()
        } else {
            onNoGrant?.invoke()
        }
    }

    /**
     * onNoGrant runs when either permission is missing, at most once per call, since the
     * microphone is checked only after the camera passes; onGrant needs both.
     */
    private fun checkCameraAndMicrophonePermission(onNoGrant: (() -> Unit)? = null, onGrant: () -> Unit) {
        checkCameraPermission(onNoGrant = { onNoGrant?.invoke() }) {
            checkMicrophonePermission(onNoGrant = { onNoGrant?.invoke() }) {
                onGrant()
            }
        }
    }
}
