/*
 * Builds the dashcam settings screen: initView wires three single-select lists, one multi-select
 * list, a duration seek bar and seven toggle views so that every user action calls a setter on the
 * model. initData then asks the model to load settings and collects its uiState flow. Each emitted
 * state is pushed back into all adapters, the seek bar, the duration label and the toggles. The
 * views are redrawn from model state rather than from the click itself. The update methods check
 * that the lateinit adapters exist before using them.
 */
package com.zalsara.module_dashcam_hj.ui.setting

import android.content.Context
import android.content.Intent
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.lanrania.lib_base.activity.MVVMBaseActivity
import com.zalsara.module_dashcam_hj.databinding.ActivityDashcamSettingsBinding
import com.zalsara.module_dashcam_hj.entity.TabOption
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 行车记录仪综合设置页面
 * 
 * 包含分辨率、画质、编码、地址组合、视频时长等配置选项
 */
class DashCamSettingsActivity : MVVMBaseActivity<DashCamSettingsViewModel, ActivityDashcamSettingsBinding>() {

    /**
     * Created in initView, not at construction, so the update methods guard each one with
     * isInitialized before use.
     */
    private lateinit var resolutionAdapter: SingleSelectAdapter
    private lateinit var qualityAdapter: SingleSelectAdapter
    private lateinit var encodingAdapter: SingleSelectAdapter
    private lateinit var addressCombinationAdapter: MultiSelectAdapter

    override fun createViewModel(): DashCamSettingsViewModel = DashCamSettingsViewModel()

    override fun createViewBinding(): ActivityDashcamSettingsBinding {
        return ActivityDashcamSettingsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Requests dark status bar icons so they stay readable on a light page background.
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        
        binding.apply {
            // Back only finishes the activity; each change has already been sent to the model when
            // the user made it, so nothing is saved here.
            ivBack.setOnClickListener { finish() }
            
            initResolutionRecyclerView(binding)
            initQualityRecyclerView(binding)
            initEncodingRecyclerView(binding)
            initAddressCombinationRecyclerView(binding)
            initSeekBar(binding)
            initSwitches(binding)
        }
    }

    override fun initData() {
        // The load is requested before the observer starts; the screen is drawn only from what
        // uiState emits, not from any return value here.
        model.loadSettings()
        observeUiState()
    }

    /**
     * 监听 UI 状态变化
     */
    private fun observeUiState() {
        // Collection lives in lifecycleScope and stops when the activity is destroyed.
        // collectLatest would cancel an unfinished update for an older state, but every update
        // below is synchronous, so each state is applied in full.
        lifecycleScope.launch {
            model.uiState.collectLatest { state ->
                updateResolutionAdapter(state.resolutionOptions)
                updateQualityAdapter(state.qualityOptions)
                updateEncodingAdapter(state.encodingOptions)
                updateAddressCombinationAdapter(state.addressCombinationOptions)
                updateVideoDuration(state.videoDuration, state.videoDurationText)
                updateSwitches(state)
            }
        }
    }

    /**
     * 初始化分辨率RecyclerView
     */
    private fun initResolutionRecyclerView(binding: ActivityDashcamSettingsBinding) {
        resolutionAdapter = SingleSelectAdapter().apply {
            // The second listener argument is ignored; only the option id reaches the model, which
            // decides the new selection and emits it back.
            onItemSelectedListener = { option, _ ->
                model.selectResolution(option.id)
            }
        }
        binding.rvResolution.apply {
            // Horizontal, not reversed, so options scroll sideways from the start edge.
            layoutManager = LinearLayoutManager(this@DashCamSettingsActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = resolutionAdapter
        }
    }

    /**
     * 更新分辨率适配器
     */
    fun updateResolutionAdapter(options: List<TabOption>) {
        // If a state arrives before initView has created the adapter, the list is skipped instead
        // of throwing UninitializedPropertyAccessException; a later emission fills it.
        if (::resolutionAdapter.isInitialized) {
            resolutionAdapter.setData(options)
        }
    }

    /**
     * 初始化画质RecyclerView
     */
    private fun initQualityRecyclerView(binding: ActivityDashcamSettingsBinding) {
        qualityAdapter = SingleSelectAdapter().apply {
            onItemSelectedListener = { option, _ ->
                model.selectQuality(option.id)
            }
        }
        binding.rvQuality.apply {
            layoutManager = LinearLayoutManager(this@DashCamSettingsActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = qualityAdapter
        }
    }

    /**
     * 更新画质适配器
     */
    fun updateQualityAdapter(options: List<TabOption>) {
        if (::qualityAdapter.isInitialized) {
            qualityAdapter.setData(options)
        }
    }

    /**
     * 初始化编码RecyclerView
     */
    private fun initEncodingRecyclerView(binding: ActivityDashcamSettingsBinding) {
        encodingAdapter = SingleSelectAdapter().apply {
            onItemSelectedListener = { option, _ ->
                model.selectEncoding(option.id)
            }
        }
        binding.rvEncoding.apply {
            layoutManager = LinearLayoutManager(this@DashCamSettingsActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = encodingAdapter
        }
    }

    /**
     * 更新编码适配器
     */
    fun updateEncodingAdapter(options: List<TabOption>) {
        if (::encodingAdapter.isInitialized) {
            encodingAdapter.setData(options)
        }
    }

    /**
     * 初始化地址组合RecyclerView
     */
    private fun initAddressCombinationRecyclerView(binding: ActivityDashcamSettingsBinding) {
        addressCombinationAdapter = MultiSelectAdapter().apply {
            // The listener gets the whole current selection, not a change, so the model always
            // receives the full id list; for example, chips with ids 1 and 3 selected send [1, 3].
            onSelectionChangedListener = { selectedItems ->
                val selectedIds = selectedItems.map { it.id }
                model.updateAddressCombination(selectedIds)
            }
        }
        binding.rvAddressCombination.apply {
            // Flexbox puts the chips in rows from the start edge and wraps them onto new rows when
            // a row is full.
            layoutManager = FlexboxLayoutManager(this@DashCamSettingsActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = addressCombinationAdapter
        }
    }

    /**
     * 更新地址组合适配器
     */
    fun updateAddressCombinationAdapter(options: List<TabOption>) {
        if (::addressCombinationAdapter.isInitialized) {
            addressCombinationAdapter.setData(options)
        }
    }

    /**
     * 初始化SeekBar
     */
    private fun initSeekBar(binding: ActivityDashcamSettingsBinding) {
        binding.seekBarDuration.apply {
            // Progress runs from 0 to 120 and is passed to the model unchanged; the model turns it
            // into the label text.
            max = 120
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // updateVideoDuration sets progress from code, which also calls this listener
                    // with fromUser false. Without this check every model emission would call
                    // setVideoDuration again.
                    if (fromUser) {
                        model.setVideoDuration(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }

    /**
     * 更新视频时长
     */
    fun updateVideoDuration(duration: Int, durationText: String) {
        // SeekBar clamps progress to 0..max, so a duration above 120 shows as a full bar, while
        // the label still shows durationText as given.
        binding.seekBarDuration.progress = duration
        binding.tvDuration.text = durationText
    }

    /**
     * 初始化开关
     */
    private fun initSwitches(binding: ActivityDashcamSettingsBinding) {
        // The toggles are plain views that use isSelected as on/off. A click sends the opposite of
        // what is shown but does not change the view; updateSwitches changes it when the model
        // emits. Two taps before that emission send the same value twice.
        binding.switchVideoRecord.setOnClickListener {
            model.setVideoRecordAudio(!binding.switchVideoRecord.isSelected)
        }
        binding.switchRecordTone.setOnClickListener {
            model.setRecordTone(!binding.switchRecordTone.isSelected)
        }
        binding.switchRecordVibration.setOnClickListener {
            model.setRecordVibration(!binding.switchRecordVibration.isSelected)
        }
        binding.switchTimeDisplay.setOnClickListener {
            model.setTimeDisplay(!binding.switchTimeDisplay.isSelected)
        }
        binding.switchSpeedDisplay.setOnClickListener {
            model.setSpeedDisplay(!binding.switchSpeedDisplay.isSelected)
        }
        binding.switchCoordinateDisplay.setOnClickListener {
            model.setCoordinateDisplay(!binding.switchCoordinateDisplay.isSelected)
        }
        binding.switchAddressDisplay.setOnClickListener {
            model.setAddressDisplay(!binding.switchAddressDisplay.isSelected)
        }
    }

    /**
     * 更新开关状态
     */
    fun updateSwitches(state: DashCamSettingsUiState) {
        // All seven flags are overwritten on every emission, so the toggles always match the
        // latest state.
        binding.apply {
            switchVideoRecord.isSelected = state.videoRecordAudio
            switchRecordTone.isSelected = state.recordTone
            switchRecordVibration.isSelected = state.recordVibration
            switchTimeDisplay.isSelected = state.timeDisplay
            switchSpeedDisplay.isSelected = state.speedDisplay
            switchCoordinateDisplay.isSelected = state.coordinateDisplay
            switchAddressDisplay.isSelected = state.addressDisplay
        }
    }

    companion object {
        /**
         * 启动行车记录仪综合设置页面
         */
        fun start(context: Context) {
            // No extras are added; the screen gets all of its values from the model's
            // loadSettings.
            val intent = Intent(context, DashCamSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
