/*
 * Shows a vertical list of articles read from the bundled asset data.json, with a back button that
 * closes the screen. initAdapter, called from initView, sets up the RecyclerView adapter and item
 * spacing, while initData reads and parses the JSON on the IO dispatcher and hands the result to
 * that adapter on the main thread. Tapping an item serializes it back to JSON and opens
 * ArticleDetailsActivity with it. Each resume may also load a half-screen interaction ad,
 * depending on AdFunClickUtils and the user's VIP status.
 */
package com.lanrania.module_custom.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.adapter.ViewBindAdapter
import com.lanrania.lib_base.adapter.bindAdapter
import com.lanrania.lib_base.ext.randomRange
import com.lanrania.lib_base.utils.AssetsUtils
import com.lanrania.lib_base.utils.DisUtils
import com.lanrania.lib_base.utils.StatusBarUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.utils.AdFunClickUtils
import com.lanrania.module_custom.databinding.ActivityArticleLayoutBinding
import com.lanrania.module_custom.databinding.ItemArticleContentLayoutBinding
import com.lanrania.module_custom.entity.ArticleEntity
import com.lanrania.module_custom.entity.ArticleEntityItem
import com.rz.lib_user.UserInfoManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleListActivity : BaseActivity<ActivityArticleLayoutBinding>() {

    override fun createViewBinding(): ActivityArticleLayoutBinding {
        return ActivityArticleLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtils.setStatusBar(this, "#FFFFFF")
        binding.apply {
            initAdapter(this)
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * The file read and parse run off the main thread, and submitList is switched back to Main
     * because adapter updates must happen on the UI thread. Launching in lifecycleScope cancels
     * the work if the activity is destroyed before it finishes.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = AssetsUtils.getAssetFileContent(this@ArticleListActivity, "data.json")
            val articleEntity = GsonUtils.fromJson(data, ArticleEntity::class.java)
            withContext(Dispatchers.Main) {
                articleAdapter.submitList(articleEntity)
            }

        }

    }

    /**
     * Assigned only in initAdapter, but read by initData, so initAdapter must have run before
     * submitList is reached or the lateinit access throws.
     */
    private lateinit var articleAdapter: ViewBindAdapter<ArticleEntityItem, ItemArticleContentLayoutBinding>

    private fun initAdapter(binding: ActivityArticleLayoutBinding) {
        // 15dp spacing below each article item
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The offset is applied to every item, including the last, so the list also ends
                // with the same gap.
                outRect.set(0, 0, 0, DisUtils.dip2px(this@ArticleListActivity, 15f))
            }
        })
        articleAdapter = binding.rvContent.bindAdapter<ItemArticleContentLayoutBinding, ArticleEntityItem> {
            setLayoutManger(LinearLayoutManager(this@ArticleListActivity, LinearLayoutManager.VERTICAL, false))
            onBindView { itemBinding, item, position ->
                Glide.with(this@ArticleListActivity).load(item.cover).into(itemBinding.ivContent)
                itemBinding.tvTitle.text = item.title
                // The count is random and regenerated on every bind, so the same article shows a
                // different number after scrolling off screen and back.
                itemBinding.tvViews.text = "${Int.randomRange(5000, 9000)}人已观看"
            }
            onItemClick { itemView, item, position ->
                ArticleDetailsActivity.start(this@ArticleListActivity, GsonUtils.toJson(item))
            }
        }
    }

    override fun onResume() {
        // The ad check runs before super.onResume(), and the VIP flag and placement key are passed
        // straight through to AdShowHelper.
        if (AdFunClickUtils.checkShowAd(1)) {
            AdShowHelper.loadHalfInteractionAd(this, UserInfoManger.checkVip(), "tab_half_interaction")
        }
        super.onResume()
    }


}
