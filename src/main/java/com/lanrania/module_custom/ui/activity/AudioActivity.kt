/*
 * Shows a screen with a scrollable, styled explanation text and a list of audio rows, each of
 * which plays an MP3 from the app's assets. Playback state lives in currentMediaPlayer and
 * currentPlayingPosition. playAudio always calls stopCurrentAudio first, so only one player is
 * held at a time. After every click, completion or playback error, notifyDataSetChanged rebinds
 * the rows, and each row picks its play or stop icon from that state. The text styling is built
 * once in initView, where formatReliefPrincipleText layers bold, colour and italic spans through
 * applyStyleToKeyword.
 */
package com.lanrania.module_custom.ui.activity

import android.graphics.Typeface
import android.media.MediaPlayer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.adapter.BindViewAdapterConfig
import com.lanrania.lib_base.adapter.DefaultDiffCallback
import com.lanrania.lib_base.adapter.ViewBindAdapter
import com.lanrania.lib_base.adapter.bindAdapter
import com.lanrania.lib_base.utils.StatusBarUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.utils.AdFunClickUtils
import com.lanrania.module_custom.databinding.ActivityAudioLayoutBinding
import com.lanrania.module_custom.databinding.ItemAudioLayoutBinding
import com.rz.lib_user.UserInfoManger

class AudioActivity : BaseActivity<ActivityAudioLayoutBinding>() {

    // 音频列表数据（懒加载）
    private val audioList: List<AudioItem> by lazy {
        // Being lazy, the list and its icon lookup are built on first access in initAudioAdapter,
        // when the Activity's resources and packageName are available.
        listOf(
            AudioItem(
                title = "缓解晕车100Hz",
                audioFileName = "rife_frequency_carsickness.mp3",
                carIconRes = "default_car".getMipmapId()
            )
        )
    }

    // 当前播放状态（同一时间仅播放一个）
    private var currentMediaPlayer: MediaPlayer? = null
    /**
     * -1 means no row is playing; otherwise it holds the adapter position passed to playAudio.
     */
    private var currentPlayingPosition = -1
    // 适配器
    private lateinit var audioAdapter: ViewBindAdapter<AudioItem, ItemAudioLayoutBinding>

    // 缓解原理文案
    private val reliefPrincipleText: String =
        "晕动症的本质是大脑接收到的感官信息冲突（比如眼睛看到的和耳朵平衡器官感受到的不一致）。名古屋大学的研究揭示了100Hz纯音的神奇作用机制：\n" +
                "精准激活耳石器官： 100Hz的声音能有效刺激内耳中负责感知直线加速度和重力耳石器官 (otolithic organs)。\n" +
                "广泛唤醒前庭系统： 激活耳石器官后，会广泛激活整个前庭系统。前庭系统是我们维持身体平衡和空间定向的核心“传感器”。\n" +
                "缓解感官冲突： 通过增强前庭系统的活性，100Hz的声音似乎能帮助大脑更好地处理和整合来自不同感官（尤其是视觉和前庭觉）的信息，从而减轻或预防因信息冲突导致的晕动症状。\n" +
                "简单理解：这声音像给负责平衡的“传感器”做了个精准按摩和热身，让它更灵敏、工作更协调，大脑就不容易“晕菜”了。"

    override fun createViewBinding(): ActivityAudioLayoutBinding {
        return ActivityAudioLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 状态栏设为白色
        StatusBarUtils.setStatusBar(this, "#FFFFFF")

        // 返回按钮点击事件（停止当前播放）
        binding.ivBack.setOnClickListener {
            // Releases the player right away instead of waiting for onDestroy after finish.
            stopCurrentAudio()
            finish()
        }

        // 格式化原理文案（加粗核心术语）
        binding.tvPrincipleContent.text = formatReliefPrincipleText()
        // Lets the TextView scroll its own text when the text is taller than the view.
        binding.tvPrincipleContent.movementMethod = ScrollingMovementMethod()
        // Runs after the view is attached and asks for another layout pass with the spanned text
        // in place.
        binding.tvPrincipleContent.post {
            binding.tvPrincipleContent.requestLayout()
        }

        // 初始化音频列表
        initAudioAdapter()
    }

    /**
     * 初始化音频列表适配器（基于ViewBind封装）
     */
    private fun initAudioAdapter() {
        // 初始化 RecyclerView 布局管理器
        binding.rvAudioList.layoutManager = LinearLayoutManager(this)

        // 配置 ViewBindAdapter
        audioAdapter = binding.rvAudioList.bindAdapter(
            config = BindViewAdapterConfig<ItemAudioLayoutBinding, AudioItem>().apply {
                // 1. 设置布局管理器（纵向）
                setLayoutManger(LinearLayoutManager(this@AudioActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                })

                // 2. 列表项绑定
                onBindView { baseBind, data, position ->
                    // 绑定音频标题
                    baseBind.tvAudioTitle.text = data.title
                    // 绑定列表小车图标
                    baseBind.ivCarIcon.setImageResource(data.carIconRes)

                    // 绑定播放按钮状态（播放中 icon_close，否则 icon_open）
                    val iconRes = if (currentPlayingPosition == position && currentMediaPlayer?.isPlaying == true) {
                        "icon_close".getMipmapId()
                    } else {
                        "icon_open".getMipmapId()
                    }
                    // A row shows icon_close only if it is the playing row and the player reports
                    // isPlaying. For example, while row 0 plays, row 0 gets icon_close and any
                    // other row gets icon_open.
                    baseBind.ivPlayButton.setImageResource(iconRes)

                    // 绑定播放按钮点击事件
                    baseBind.ivPlayButton.setOnClickListener {
                        // 切换当前音频的播放状态
                        if (currentPlayingPosition == position && currentMediaPlayer?.isPlaying == true) {
                            // Tapping the playing row stops it. Tapping any other row switches
                            // playback to that row, because playAudio stops the old player first.
                            stopCurrentAudio()
                        } else {
                            // notifyDataSetChanged is needed after either branch because two rows
                            // may change icons: the one that stopped and the one that started.
                            playAudio(data.audioFileName, position)
                        }
                        // 刷新列表状态
                        audioAdapter.notifyDataSetChanged()
                    }

                    // 列表项根布局点击也触发播放
                    baseBind.root.setOnClickListener {
                        // 切换当前音频的播放状态
                        if (currentPlayingPosition == position && currentMediaPlayer?.isPlaying == true) {
                            stopCurrentAudio()
                        } else {
                            // The row root repeats the button's toggle, so a tap anywhere on the
                            // row behaves the same.
                            playAudio(data.audioFileName, position)
                        }
                        // 刷新列表状态
                        audioAdapter.notifyDataSetChanged()
                    }
                }
            },
            emptyBind = null,
            diffUtil = DefaultDiffCallback<AudioItem>()
        )

        // 加载音频数据
        audioAdapter.submitList(audioList)
    }

    /**
     * 播放指定音频（确保同一时间仅播放一个）
     */
    private fun playAudio(fileName: String, position: Int) {
        // 先停止当前播放
        stopCurrentAudio()

        // 播放新音频
        try {
            // openFd only works for assets stored uncompressed in the APK. Otherwise it throws,
            // and the catch below resets the state.
            val afd = assets.openFd(fileName)
            currentMediaPlayer = MediaPlayer().apply {
                // The descriptor refers to the whole APK file, so the offset and length are needed
                // to select just this asset.
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // prepare is synchronous and blocks the calling thread until the file is ready to
                // play.
                prepare()
                start() // 自动播放
                // 播放完成回调（重置状态）
                setOnCompletionListener {
                    // The finished player is freed. Clearing the position makes the rebound row
                    // show icon_open again.
                    release()
                    // Resetting the state here lets the next tap start playback fresh instead of
                    // trying to stop a released player.
                    currentPlayingPosition = -1
                    currentMediaPlayer = null
                    audioAdapter.notifyDataSetChanged()
                }
                // 播放失败回调（重置状态）
                setOnErrorListener { _, _, _ ->
                    currentPlayingPosition = -1
                    currentMediaPlayer = null
                    audioAdapter.notifyDataSetChanged()
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // releases the player and clears the same state again.
                    false
                }
            }
            // The position is recorded only after start returned without throwing, so a failed
            // start never marks a row as playing.
            currentPlayingPosition = position
            afd.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // The state is reset without a refresh here; both click handlers call
            // notifyDataSetChanged right after playAudio returns.
            currentPlayingPosition = -1
            currentMediaPlayer = null
        }
    }

    /**
     * 停止当前播放的音频（释放资源）
     */
    private fun stopCurrentAudio() {
        currentMediaPlayer?.apply {
            // stop is called only while playing, but release runs in every case, including after a
            // pause or finished playback.
            if (isPlaying) {
                stop() // 播放中则停止
            }
            release() // 释放播放器资源
        }
        // The fields are cleared even if there was no player, so calling this twice in a row is
        // harmless.
        currentMediaPlayer = null
        currentPlayingPosition = -1
    }

    /**
     * 按名称获取mipmap资源ID
     */
    private fun String.getMipmapId(): Int {
        // Returns 0 when no mipmap with this name exists in the app's package.
        return resources.getIdentifier(this, "mipmap", packageName)
    }

    /**
     * 格式化缓解原理文案（加粗核心术语）
     */
    private fun formatReliefPrincipleText(): SpannableString {
        val text = reliefPrincipleText
        val spannable = SpannableString(text)
        // This one colour is shared by the core terms and the headings; the remaining keywords get
        // bold only.
        val boldColor = ContextCompat.getColor(this, android.R.color.darker_gray)

        // 核心术语：所有出现处加粗并着色
        applyStyleToKeyword(spannable, text, "晕动症", Typeface.BOLD, boldColor)
        // applyStyleToKeyword styles every occurrence, so each "100Hz" in the text is bolded and
        // coloured.
        applyStyleToKeyword(spannable, text, "100Hz", Typeface.BOLD, boldColor)
        applyStyleToKeyword(spannable, text, "名古屋大学", Typeface.BOLD, boldColor)

        // 小标题：仅首次出现处加粗并着色
        val headings = listOf(
            "精准激活耳石器官：",
            "广泛唤醒前庭系统：",
            "缓解感官冲突："
        )
        // Headings use a plain indexOf, so only the first match of each gets styled.
        headings.forEach { heading ->
            val startIndex = text.indexOf(heading)
            if (startIndex >= 0) {
                val endIndex = startIndex + heading.length
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(boldColor),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // 其余术语：仅加粗
        val boldKeywords = listOf(
            "耳石器官",
            "前庭系统",
            "感官冲突",
            "传感器"
        )
        // Some of these words also sit inside headings styled above, for example 耳石器官 inside
        // 精准激活耳石器官：. The spans stack on the same characters.
        boldKeywords.forEach { keyword ->
            applyStyleToKeyword(spannable, text, keyword, Typeface.BOLD, null)
        }

        // 段尾“简单理解”起倾斜
        val simpleUnderstand = "简单理解："
        val simpleUnderstandIndex = text.indexOf(simpleUnderstand)
        if (simpleUnderstandIndex >= 0) {
            // The italic span runs from the marker to the end of the text, covering the whole
            // closing sentence.
            spannable.setSpan(
                StyleSpan(Typeface.ITALIC),
                simpleUnderstandIndex,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    /**
     * 为文案中关键词的所有出现处设置样式，color 为空时不着色
     */
    private fun applyStyleToKeyword(
        spannable: SpannableString,
        text: String,
        keyword: String,
        style: Int,
        color: Int?
    ) {
        var searchIndex = 0
        while (true) {
            // Keyword must be non-empty, because the search only moves forward by keyword.length.
            val startIndex = text.indexOf(keyword, searchIndex)
            if (startIndex < 0) {
                return
            }
            // Resuming the search after the match keeps matches from overlapping. For a match of
            // "100Hz" at index i, the next search starts at i + 5.
            searchIndex = startIndex + keyword.length
            spannable.setSpan(
                StyleSpan(style),
                startIndex,
                searchIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A null colour means only the StyleSpan is added.
            if (color != null) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    searchIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun initData() {
        // 无数据需加载
    }

    override fun onResume() {
        // The ad is requested before super.onResume, and the user's VIP status is passed along to
        // AdShowHelper.
        if (AdFunClickUtils.checkShowAd(1)) {
            AdShowHelper.loadHalfInteractionAd(this, UserInfoManger.checkVip(), "tab_half_interaction")
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Covers exits other than the back button, such as system back or the Activity being
        // destroyed, so the player is still released.
        super.onDestroy()
        // 页面销毁时停止播放，释放资源
        stopCurrentAudio()
    }
}
