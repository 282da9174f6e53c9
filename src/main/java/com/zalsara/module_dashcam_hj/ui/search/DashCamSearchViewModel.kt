/*
 * Turns typed keywords into a live list of matching records. setSearchKeyword trims and stores the
 * keyword, and searchResults switches to the repository's search flow each time the stored keyword
 * changes.
 */
package com.zalsara.module_dashcam_hj.ui.search

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.zalsara.module_dashcam_hj.data.repository.DashCamRecordRepository
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class DashCamSearchViewModel(context: Context) : BaseViewModel() {
    private val recordRepository: DashCamRecordRepository = DashCamRecordRepository.getInstance(context)

    private val _searchKeyword = MutableStateFlow("")
    
    /**
     * flatMapLatest cancels the previous keyword's search when a new one arrives, so results from
     * an older keyword never replace newer ones. WhileSubscribed(5000) keeps the search running
     * for 5 seconds after the last collector stops.
     */
    val searchResults: StateFlow<List<DashCamRecordEntity>> = _searchKeyword
        .flatMapLatest { keyword ->
            LogUtils.d("DashCamSearch", "搜索关键词: '$keyword'")
            // A blank keyword skips the repository and emits an empty list.
            if (keyword.isBlank()) {
                flowOf(emptyList())
            } else {
                recordRepository.searchRecords(keyword)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    fun setSearchKeyword(keyword: String) {
        LogUtils.d("DashCamSearch", "设置搜索关键词: '${keyword.trim()}'")
        // A StateFlow ignores equal values, so "abc" followed by "abc " (which trims to "abc")
        // does not restart the search.
        _searchKeyword.value = keyword.trim()
    }

    fun clearSearch() {
        // An empty keyword goes through the blank branch, so results become an empty list.
        _searchKeyword.value = ""
    }
}
