/*
 * Shows the saved dashcam records and the buttons that open the camera, settings and search
 * screens. initView sets up the click handlers and attaches a record adapter. initData starts
 * collecting the view model's allRecords flow. Each list it emits goes to updateRecords, which
 * fills the adapter and switches between the list and the empty layout.
 */
package com.zalsara.module_dashcam_hj.ui.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrania.lib_base.fragment.MVVMBaseFragment
import com.lanrania.permission.AllowPermissionUseCase
import com.zalsara.module_dashcam_hj.databinding.FragmentHomeDashcamBinding
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.ui.camera.DashCamCameraActivity
import com.zalsara.module_dashcam_hj.ui.record.DashCamRecordDetailActivity
import com.zalsara.module_dashcam_hj.ui.search.DashCamSearchActivity
import com.zalsara.module_dashcam_hj.ui.setting.DashCamSettingsActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DashCamHomeFragment :
    MVVMBaseFragment<DashCamHomeViewModel, FragmentHomeDashcamBinding>() {

    override fun createViewModel(): DashCamHomeViewModel {
        return DashCamHomeViewModel(requireContext())
    }

    override fun createViewBinding(): FragmentHomeDashcamBinding {
        return FragmentHomeDashcamBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        initClickListener(binding)
        initAdapter(binding)
    }

    override fun initData() {
        observeRecords()
    }

    /**
     * 监听拍摄记录
     */
    private fun observeRecords() {
        // Collection follows the view lifecycle. It is cancelled when the view drops below STARTED
        // and restarted when the view returns, so no list is pushed into a binding that is no
        // longer shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With collectLatest, a newer list cancels any unfinished handling of the previous
                // one.
                model.allRecords.collectLatest { list ->
                    updateRecords(list)
                }
            }
        }
    }

    /**
     * 更新 RecyclerView 数据 & 空布局
     */
    fun updateRecords(records: List<DashCamRecordEntity>) {
        // The safe cast gives null if the adapter is not yet set. The records are then dropped,
        // but the visibility switch below still runs.
        val adapter = binding.rvDashRecord.adapter as? DashCamRecordAdapter
        adapter?.setData(records)
        // Zero records hide the RecyclerView and show llEmpty. Any non-empty list does the
        // reverse.
        if (records.isEmpty()) {
            binding.rvDashRecord.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            binding.rvDashRecord.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
        }
    }

    /**
     * 设置点击事件
     */
    private fun initClickListener(binding: FragmentHomeDashcamBinding) {
        with(binding) {
            // 拍摄 dashcam
            ivDashcam.setOnClickListener {
                // The camera activity is started only inside the callback given to useLocation,
                // not directly from the click.
                AllowPermissionUseCase.useLocation(requireActivity()) {
                    startActivity(Intent(requireActivity(), DashCamCameraActivity::class.java))
                }
            }

            // 设置 setting
            ivSetting.setOnClickListener {
                DashCamSettingsActivity.start(requireActivity())
            }

            // 全部搜索 toSearch
            tvToSearch.setOnClickListener {
                DashCamSearchActivity.start(requireActivity())
            }
        }
    }

    /**
     * 初始化 RecyclerView + Adapter
     */
    private fun initAdapter(binding: FragmentHomeDashcamBinding) {
        binding.rvDashRecord.layoutManager = LinearLayoutManager(binding.rvDashRecord.context)

        val adapter = DashCamRecordAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                // If getItem returns null for a position, the click is ignored. Only the record's
                // id is passed to the detail screen.
                item?.let {
                    DashCamRecordDetailActivity.start(requireActivity(), it.id)
                }
            }
        }
        binding.rvDashRecord.adapter = adapter
    }

}
