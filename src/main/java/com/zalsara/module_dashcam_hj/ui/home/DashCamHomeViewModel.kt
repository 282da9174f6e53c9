/*
 * Exposes every dash cam record from the repository as a list the home screen can collect. The
 * list starts empty, and all collectors share one upstream subscription.
 */
package com.zalsara.module_dashcam_hj.ui.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.zalsara.module_dashcam_hj.data.repository.DashCamRecordRepository
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * The context is used only to reach DashCamRecordRepository.getInstance. With WhileSubscribed(0),
 * the repository flow stops as soon as the last collector leaves. It restarts on the next collect,
 * which first receives the last list held.
 */
class DashCamHomeViewModel(context: Context): BaseViewModel() {
    // 获取录制数据仓库实例
    private val recordRepository = DashCamRecordRepository.getInstance(context)
    // 获取所有录制数据
    val allRecords: Flow<List<DashCamRecordEntity>> = recordRepository.getAllRecords()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(0),
            initialValue = emptyList()
        )


}
