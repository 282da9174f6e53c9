/*
 * start puts a record id in the intent. initView reads it and wires the buttons; initData needs
 * that id, so it must run after initView. initData loads the record from DashCamRecordRepository
 * on lifecycleScope and closes the screen when none is found. The loaded entity is kept in record,
 * which the note and delete buttons read, so they do nothing until loading has finished. Saving a
 * note replaces record with an edited copy and writes it; deleting removes the row, then the file,
 * then finishes.
 */
package com.zalsara.module_dashcam_hj.ui.record

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lanrania.lib_base.activity.BaseActivity
import com.zalsara.module_dashcam_hj.R
import com.zalsara.module_dashcam_hj.data.repository.DashCamRecordRepository
import com.zalsara.module_dashcam_hj.databinding.ActivityDashcamRecordDetailBinding
import com.zalsara.module_dashcam_hj.databinding.DialogDeleteConfirmBinding
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 记录详情：照片或视频，基本信息、备注和删除
 */
class DashCamRecordDetailActivity : BaseActivity<ActivityDashcamRecordDetailBinding>() {

    companion object {
        private const val EXTRA_RECORD_ID = "record_id"

        fun start(activity: FragmentActivity, id: Long) {
            val intent = Intent(activity, DashCamRecordDetailActivity::class.java)
            intent.putExtra(EXTRA_RECORD_ID, id)
            activity.startActivity(intent)
        }
    }

    /**
     * lazy, so the repository is fetched on first use in initData rather than when the activity is
     * constructed.
     */
    private val recordRepository by lazy { DashCamRecordRepository.getInstance(this) }
    /**
     * Stays -1 when the intent carries no id.
     */
    private var recordId = -1L
    /**
     * Null until initData's load succeeds; the note and delete taps are ignored while it is null.
     */
    private var record: DashCamRecordEntity? = null

    override fun createViewBinding(): ActivityDashcamRecordDetailBinding {
        return ActivityDashcamRecordDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        recordId = intent.getLongExtra(EXTRA_RECORD_ID, -1L)

        binding.apply {
            ivBack.setOnClickListener { finish() }
            ivMore.setOnClickListener {
                // The sheet is given only the id, not the loaded record.
                RecordDetailInfoBottomSheetDialogFragment.newInstance(recordId)
                    .show(supportFragmentManager, "record_detail_info")
            }
            llNote.setOnClickListener { record?.let { showNoteDialog(it) } }
            llDelete.setOnClickListener { record?.let { showDeleteDialog(it) } }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // lifecycleScope runs on the main dispatcher, so the view and field updates after this
            // call happen on the main thread.
            val item = recordRepository.getRecordById(recordId)
            if (item == null) {
                ToastUtils.showShort("记录不存在")
                // The return keeps showRecord from ever seeing a null item.
                finish()
                return@launch
            }
            record = item
            showRecord(item)
        }
    }

    private fun showRecord(item: DashCamRecordEntity) {
        // The title is the date and the start time joined by a single space.
        binding.tvTitle.text = "${item.date} ${item.startTime}"
        // Each branch hides one view and shows the other, so only the view for the record's type
        // is visible.
        when (item.type) {
            DashCamRecordType.VIDEO -> {
                binding.ivPhoto.visibility = View.GONE
                binding.vvVideo.visibility = View.VISIBLE
                binding.vvVideo.setVideoPath(item.filePath)
                // Playback begins as soon as the path is set.
                binding.vvVideo.start()
            }

            DashCamRecordType.PHOTO -> {
                binding.vvVideo.visibility = View.GONE
                binding.ivPhoto.visibility = View.VISIBLE
                // Glide loads the local file off the main thread and ties the request to this
                // activity's lifecycle.
                Glide.with(this).load(File(item.filePath)).into(binding.ivPhoto)
            }
        }
    }

    private fun showNoteDialog(item: DashCamRecordEntity) {
        NoteBottomSheetDialogFragment.newInstance(item.note).apply {
            setOnSaveListener { note ->
                val updated = item.copy(note = note)
                // record is replaced before the write finishes, so a note or delete started in the
                // meantime works from the edited copy.
                record = updated
                lifecycleScope.launch {
                    recordRepository.updateRecord(updated)
                    // The toast appears only after updateRecord has returned.
                    ToastUtils.showShort("备注已保存")
                }
            }
        }.show(supportFragmentManager, "record_note")
    }

    private fun showDeleteDialog(item: DashCamRecordEntity) {
        val dialog = Dialog(this, R.style.StyleBaseDialog)
        val dialogBinding = DialogDeleteConfirmBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            lifecycleScope.launch {
                // The row goes first, then the file on Dispatchers.IO. File.delete returns false
                // rather than throwing when the file is gone, and that result is not checked.
                // finish runs only after both steps.
                recordRepository.deleteRecord(item)
                withContext(Dispatchers.IO) { File(item.filePath).delete() }
                finish()
            }
        }
        dialog.show()
    }
}
