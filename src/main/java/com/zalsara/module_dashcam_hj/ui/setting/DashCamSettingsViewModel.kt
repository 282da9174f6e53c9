/*
 * Holds the dashcam settings screen state in one StateFlow and keeps it in step with the
 * repository. loadSettings reads every stored value and option list and pushes them into state.
 * Each select or set method then writes one value to the repository before changing state, so
 * state follows what was just saved. The select methods rebuild the option list already in state
 * instead of fetching it again, so they depend on loadSettings (or an update*Selection call)
 * having put the options there first.
 */
package com.zalsara.module_dashcam_hj.ui.setting

import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.zalsara.module_dashcam_hj.data.repository.DashCamSettingsRepository
import com.zalsara.module_dashcam_hj.entity.TabOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 设置ViewModel
 */
class DashCamSettingsViewModel : BaseViewModel() {

    /**
     * Fetched once, when the ViewModel is created, and used for every read and save below.
     */
    private val repository = DashCamSettingsRepository.getInstance()

    /**
     * Only this class writes to the mutable flow; observers get the read-only uiState view of it.
     */
    private val _uiState = MutableStateFlow(DashCamSettingsUiState())
    val uiState: StateFlow<DashCamSettingsUiState> = _uiState.asStateFlow()

    /**
     * 加载设置
     */
    fun loadSettings() {
        val resolution = repository.getResolution()
        val resolutionOptions = repository.getResolutionOptions()
        // Marks the option whose id equals the stored value. With options a, b, c and a stored
        // "b", only b is flagged. If the stored id matches no option, none is flagged but
        // resolution still holds that id.
        updateResolutionSelection(resolutionOptions, resolution)

        val quality = repository.getVideoQuality()
        val qualityOptions = repository.getQualityOptions()
        updateQualitySelection(qualityOptions, quality)

        val encoding = repository.getEncoding()
        val encodingOptions = repository.getEncodingOptions()
        updateEncodingSelection(encodingOptions, encoding)

        val addressCombinations = repository.getAddressCombination()
        val addressCombinationOptions = repository.getAddressCombinationOptions()
        // Address combination is multi-valued, so the stored value is a list of ids rather than
        // one id.
        updateAddressCombinationSelection(addressCombinationOptions, addressCombinations)

        val duration = repository.getVideoDuration()
        updateVideoDuration(duration)

        // All seven switches go into a single update, so collectors see them change together
        // rather than one by one.
        _uiState.update {
            it.copy(
                videoRecordAudio = repository.getVideoRecordAudio(),
                recordTone = repository.getRecordTone(),
                recordVibration = repository.getRecordVibration(),
                timeDisplay = repository.getTimeDisplay(),
                speedDisplay = repository.getSpeedDisplay(),
                coordinateDisplay = repository.getCoordinateDisplay(),
                addressDisplay = repository.getAddressDisplay()
            )
        }
    }

    /**
     * 更新分辨率选择状态
     */
    fun updateResolutionSelection(options: List<TabOption>, selectedId: String) {
        // copy builds a new option for each entry rather than changing the passed options, so the
        // stored list is a fresh one with exactly the matching id flagged.
        val updatedOptions = options.map { option ->
            option.copy(isSelected = option.id == selectedId)
        }
        _uiState.update { it.copy(resolutionOptions = updatedOptions, resolution = selectedId) }
    }

    /**
     * 选择分辨率
     */
    fun selectResolution(resolution: String) {
        repository.saveResolution(resolution)
        // Reuses the options already in state, so only the flags and the selected id change.
        updateResolutionSelection(_uiState.value.resolutionOptions, resolution)
    }

    /**
     * 更新画面质量选择状态
     */
    fun updateQualitySelection(options: List<TabOption>, selectedId: String) {
        val updatedOptions = options.map { option ->
            option.copy(isSelected = option.id == selectedId)
        }
        _uiState.update { it.copy(qualityOptions = updatedOptions, videoQuality = selectedId) }
    }

    /**
     * 选择画面质量
     */
    fun selectQuality(quality: String) {
        repository.saveVideoQuality(quality)
        // Same save-then-reflag order as selectResolution, applied to the quality list.
        updateQualitySelection(_uiState.value.qualityOptions, quality)
    }

    /**
     * 更新编码选择状态
     */
    fun updateEncodingSelection(options: List<TabOption>, selectedId: String) {
        val updatedOptions = options.map { option ->
            option.copy(isSelected = option.id == selectedId)
        }
        _uiState.update { it.copy(encodingOptions = updatedOptions, encoding = selectedId) }
    }

    /**
     * 选择编码
     */
    fun selectEncoding(encoding: String) {
        repository.saveEncoding(encoding)
        updateEncodingSelection(_uiState.value.encodingOptions, encoding)
    }

    /**
     * 更新地址组合选择状态
     */
    fun updateAddressCombinationSelection(options: List<TabOption>, selectedIds: List<String>) {
        // Membership test, not equality: with options x, y, z and selectedIds [x, z], both x and z
        // are flagged. An empty list clears every flag.
        val updatedOptions = options.map { option ->
            option.copy(isSelected = option.id in selectedIds)
        }
        _uiState.update { it.copy(addressCombinationOptions = updatedOptions, addressCombination = selectedIds) }
    }

    /**
     * 更新地址组合
     */
    fun updateAddressCombination(selectedIds: List<String>) {
        repository.saveAddressCombination(selectedIds)
        // The id list is saved as given, so duplicates or ids that match no option are saved as
        // well, though they flag nothing.
        updateAddressCombinationSelection(_uiState.value.addressCombinationOptions, selectedIds)
    }

    /**
     * 更新视频时长
     */
    fun updateVideoDuration(duration: Int) {
        // The label is derived from the number, e.g. 3 gives "3分钟". No range check is made, so 0
        // or negative values pass through as they are.
        _uiState.update { it.copy(videoDuration = duration, videoDurationText = "${duration}分钟") }
    }

    /**
     * 设置视频时长
     */
    fun setVideoDuration(duration: Int) {
        repository.saveVideoDuration(duration)
        updateVideoDuration(duration)
    }

    /**
     * 设置录像拾音
     */
    fun setVideoRecordAudio(enabled: Boolean) {
        // Each switch setter follows the same order: save to the repository, then copy the single
        // field into state.
        repository.saveVideoRecordAudio(enabled)
        _uiState.update { it.copy(videoRecordAudio = enabled) }
    }

    /**
     * 设置录像提示音
     */
    fun setRecordTone(enabled: Boolean) {
        repository.saveRecordTone(enabled)
        _uiState.update { it.copy(recordTone = enabled) }
    }

    /**
     * 设置录像震动
     */
    fun setRecordVibration(enabled: Boolean) {
        repository.saveRecordVibration(enabled)
        _uiState.update { it.copy(recordVibration = enabled) }
    }

    /**
     * 设置录像水印时间
     */
    fun setTimeDisplay(enabled: Boolean) {
        repository.saveTimeDisplay(enabled)
        _uiState.update { it.copy(timeDisplay = enabled) }
    }

    /**
     * 设置录像水印车速
     */
    fun setSpeedDisplay(enabled: Boolean) {
        repository.saveSpeedDisplay(enabled)
        _uiState.update { it.copy(speedDisplay = enabled) }
    }

    /**
     * 设置录像水印坐标
     */
    fun setCoordinateDisplay(enabled: Boolean) {
        repository.saveCoordinateDisplay(enabled)
        _uiState.update { it.copy(coordinateDisplay = enabled) }
    }

    /**
     * 设置录像水印地址
     */
    fun setAddressDisplay(enabled: Boolean) {
        // Last of the watermark switches; like the others it touches no other field of the state.
        repository.saveAddressDisplay(enabled)
        _uiState.update { it.copy(addressDisplay = enabled) }
    }
}
