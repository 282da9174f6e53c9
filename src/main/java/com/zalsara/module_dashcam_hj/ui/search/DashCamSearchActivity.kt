/*
 * Shows a search screen for dashcam records. Each edit in the search field is passed to the view
 * model as the new keyword, and the view model's result flow is collected and drawn into the list,
 * switching between the list and an empty-state view. Tapping a result opens the detail screen
 * with that record's id. The keyboard's search key only hides the keyboard, since results already
 * follow the typed text. The text watcher is kept in a field so onDestroy can detach that same
 * instance.
 */
package com.zalsara.module_dashcam_hj.ui.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanrania.lib_base.activity.MVVMBaseActivity
import com.zalsara.module_dashcam_hj.databinding.ActivityDashcamSearchBinding
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.ui.home.DashCamRecordAdapter
import com.zalsara.module_dashcam_hj.ui.record.DashCamRecordDetailActivity
import kotlinx.coroutines.launch

class DashCamSearchActivity :
    MVVMBaseActivity<DashCamSearchViewModel, ActivityDashcamSearchBinding>() {

    /**
     * Holds the listener added in initSearchEditText so exactly that instance can be removed in
     * onDestroy.
     */
    private var textWatcher: TextWatcher? = null

    override fun createViewModel(): DashCamSearchViewModel {
        // The activity itself is passed as the Context, which the view model uses only to obtain
        // its repository.
        return DashCamSearchViewModel(this)
    }

    override fun createViewBinding(): ActivityDashcamSearchBinding {
        return ActivityDashcamSearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()

        binding.apply {
            initSearchEditText(this)
            initRecyclerView(this)
            initCancelButton(this)
        }
    }

    override fun initData() {
        observeSearchResults()
    }

    private fun initSearchEditText(binding: ActivityDashcamSearchBinding) {
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            // Runs on every edit, deletions included. Null text becomes an empty string, and the
            // view model trims it, so typing only spaces gives a blank keyword and an empty list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                model.setSearchKeyword(s?.toString() ?: "")
            }
        }
        
        // 添加文本变化监听
        binding.etSearch.addTextChangedListener(textWatcher)

        // 监听键盘的搜索按钮
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                // Returning true consumes the search action; no separate search runs because
                // results already follow the text. Other actions return false and keep their
                // default handling.
                true
            } else false
        }

        binding.etSearch.requestFocus()
        // The 100 ms delay lets the field take focus before the keyboard is requested.
        binding.etSearch.postDelayed({
            // 显示键盘
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    private fun initRecyclerView(binding: ActivityDashcamSearchBinding) {
        binding.rvSearchResults.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DashCamRecordAdapter().apply {
                // The record is looked up by position through getItem, and the null-safe let
                // ignores the click when no record comes back.
                setOnItemClickListener { _, position ->
                    getItem(position)?.let { record ->
                        // 跳转到详情页面
                        DashCamRecordDetailActivity.start(this@DashCamSearchActivity, record.id)
                    }
                }
            }
        }
    }

    private fun initCancelButton(binding: ActivityDashcamSearchBinding) {
        binding.btnCancel.setOnClickListener {
            finish()
        }
    }

    private fun observeSearchResults() {
        // Collection runs in lifecycleScope and stops when the activity is destroyed. Because
        // searchResults is a StateFlow, its current value (an empty list at first) arrives right
        // away, so the empty state shows before anything is typed.
        lifecycleScope.launch {
            model.searchResults.collect { results ->
                Log.d("DashCamSearch", "收到搜索结果，数量: ${results.size}")
                if (results.isNotEmpty()) {
                    Log.d("DashCamSearch", "第一条结果: date=${results[0].date}, startTime=${results[0].startTime}")
                }
                updateSearchResults(results)
            }
        }
    }

    private fun updateSearchResults(results: List<DashCamRecordEntity>) {
        binding.apply {
            Log.d("DashCamSearch", "更新搜索结果: keyword='${etSearch.text}', results.size=${results.size}")
            
            // 更新适配器数据
            val adapter = rvSearchResults.adapter as? DashCamRecordAdapter
            // The safe cast skips setData if the adapter is not a DashCamRecordAdapter, but the
            // visibility switch below still runs.
            adapter?.setData(results)

            // 控制列表和空状态的显示
            if (results.isEmpty()) {
                Log.d("DashCamSearch", "显示空状态")
                // Exactly one of the list and the empty view is shown. For example, a keyword with
                // zero matches hides the list and shows llEmpty.
                rvSearchResults.visibility = View.GONE
                llEmpty.visibility = View.VISIBLE
            } else {
                Log.d("DashCamSearch", "显示结果列表")
                rvSearchResults.visibility = View.VISIBLE
                llEmpty.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理 TextWatcher
        textWatcher?.let { binding.etSearch.removeTextChangedListener(it) }
        textWatcher = null
    }

    companion object {
        /**
         * No extras are put on the intent, so the screen always opens with an empty keyword.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, DashCamSearchActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
