/*
 * Shows one dash-cam record's details in a bottom sheet. newInstance stores the record id in the
 * arguments, and onViewCreated reads it back, dismissing at once when it is -1. Otherwise
 * loadRecord fetches the entity on the IO dispatcher and hands it to displayRecord, which fills
 * the binding on the main thread. onStart makes the sheet transparent, expanded and fixed at two
 * thirds of the screen height. The binding is only valid between onCreateView and onDestroyView.
 */
package com.zalsara.module_dashcam_hj.ui.record

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsara.module_dashcam_hj.data.repository.DashCamRecordRepository
import com.zalsara.module_dashcam_hj.databinding.DialogRecordDetailInfoBinding
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

/**
 * 记录详情基本信息底部弹窗
 */
class RecordDetailInfoBottomSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_RECORD_ID = "record_id"

        /**
         * The id travels in the fragment arguments rather than a constructor parameter, so it is
         * restored when the system recreates the fragment.
         */
        fun newInstance(recordId: Long): RecordDetailInfoBottomSheetDialogFragment {
            val fragment = RecordDetailInfoBottomSheetDialogFragment()
            val args = Bundle()
            args.putLong(ARG_RECORD_ID, recordId)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: DialogRecordDetailInfoBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * lazy defers requireContext until first use, which only happens from loadRecord after the
     * fragment is attached.
     */
    private val recordRepository: DashCamRecordRepository by lazy {
        DashCamRecordRepository.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRecordDetailInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle and a missing key both end up as the -1 sentinel.
        val recordId = arguments?.getLong(ARG_RECORD_ID, -1L) ?: -1L
        if (recordId == -1L) {
            ToastUtils.showShort("记录ID无效")
            dismiss()
            return
        }

        loadRecord(recordId)

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The cast fails softly to null, so none of the sheet styling runs if the dialog is not a
        // BottomSheetDialog.
        val dialog = dialog as? BottomSheetDialog
        dialog?.let {
            // 先设置窗口背景
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 然后再设置 BottomSheet
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                sheet.setBackgroundColor(Color.TRANSPARENT)
                val behavior = BottomSheetBehavior.from(sheet)
                // 固定高度为屏幕的2/3，直接展开显示，不可收起
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With collapsing skipped, dragging the sheet down hides it instead of stopping at
                // a peek height.
                behavior.skipCollapsed = true
                val screenHeight = resources.displayMetrics.heightPixels
                // Multiplying before dividing keeps integer precision, for example 2400 px gives
                // 4800 / 3 = 1600 px.
                val targetHeight = (screenHeight * 2 / 3)
                // Layout is requested only when the height actually changes, so repeated onStart
                // calls do not trigger extra passes.
                if (sheet.layoutParams.height != targetHeight) {
                    sheet.layoutParams.height = targetHeight
                    sheet.requestLayout()
                }
            }
        }
    }

    private fun loadRecord(recordId: Long) {
        // The coroutine is tied to the fragment lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                val record = withContext(Dispatchers.IO) {
                    recordRepository.getRecordById(recordId)
                }
                // An unknown id shows a toast and closes the sheet instead of rendering empty
                // fields.
                if (record == null) {
                    ToastUtils.showShort("记录不存在")
                    dismiss()
                    return@launch
                }
                displayRecord(record)
            } catch (e: Exception) {
                ToastUtils.showShort("加载记录失败: ${e.message}")
                dismiss()
            }
        }
    }

    private fun displayRecord(record: DashCamRecordEntity) {
        // 数据库ID
        binding.tvRecordId.text = record.id.toString()
        
        // 行程
        binding.tvRecordType.text = when (record.type) {
            // The when is used as an expression, so it must cover every DashCamRecordType value,
            // and adding a type will not compile until a branch is added here.
            DashCamRecordType.VIDEO -> "录像"
            DashCamRecordType.PHOTO -> "照片"
        }
        binding.tvDate.text = record.date
        // Date and start time are concatenated directly with no separator between them.
        binding.tvStartTime.text = record.date + record.startTime
        binding.tvStartAddress.text = record.startAddress
        // The listener captures this record, and the copy button only copies when the address is
        // non-empty.
        binding.btnCopyStartAddress.setOnClickListener {
            if (record.startAddress.isNotEmpty()) {
                ClipboardUtils.copyText(record.startAddress)
                ToastUtils.showShort("地址已复制")
            } else {
                ToastUtils.showShort("地址为空")
            }
        }

        // 结束时间
        if (record.type == DashCamRecordType.VIDEO && !record.endTime.isNullOrEmpty()) {
            // The end-time row appears only for videos with a non-empty endTime; photos always
            // hide it.
            binding.llEndTime.visibility = View.VISIBLE
            binding.tvEndTime.text = record.date + record.endTime
        } else {
            binding.llEndTime.visibility = View.GONE
        }

        // 结束地址
        if (record.type == DashCamRecordType.VIDEO && !record.endAddress.isNullOrEmpty()) {
            binding.llEndAddress.visibility = View.VISIBLE
            binding.tvEndAddress.text = record.endAddress
            binding.btnCopyEndAddress.setOnClickListener {
                if (!record.endAddress.isNullOrEmpty()) {
                    ClipboardUtils.copyText(record.endAddress)
                    ToastUtils.showShort("结束地址已复制")
                } else {
                    ToastUtils.showShort("结束地址为空")
                }
            }
        } else {
            binding.llEndAddress.visibility = View.GONE
        }

        // 距离（整个布局根据类型和数据判断）
        if (record.type == DashCamRecordType.VIDEO && !record.distance.isNullOrEmpty()) {
            // The distance row follows the same rule: it is shown only for a video with a
            // non-empty distance.
            binding.llDistance.visibility = View.VISIBLE
            binding.tvDistance.text = record.distance
        } else {
            binding.llDistance.visibility = View.GONE
        }

        // 状态
        binding.tvAverageSpeed.text = record.averageSpeed
        // A true status means a normal driving record, and false means an accident was recorded.
        binding.tvStatus.text = if (record.status) "正常行驶记录" else "存在行驶事故"

        // 文件路径
        binding.tvFilePath.text = record.filePath
        binding.btnCopyFilePath.setOnClickListener {
            if (record.filePath.isNotEmpty()) {
                ClipboardUtils.copyText(record.filePath)
                ToastUtils.showShort("文件路径已复制")
            } else {
                ToastUtils.showShort("文件路径为空")
            }
        }

        // 备注
        if (!record.note.isNullOrEmpty()) {
            // When the note is null or empty, tvNote keeps the text it already has from the
            // layout.
            binding.tvNote.text = record.note
        }

        // 创建时间
        binding.tvCreateTime.text = formatCreateTime(record.createTime)
    }

    private fun formatCreateTime(timestamp: Long): String {
        // A new formatter is created on each call. The timestamp is read as epoch milliseconds and
        // rendered in the default time zone and locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
