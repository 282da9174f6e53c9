package com.lanrania.module_custom.ui.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.utils.StatusBarUtils
import com.lanrania.module_custom.databinding.ActivityArticleDetailsLayoutBinding
import com.lanrania.module_custom.entity.ArticleEntityItem

class ArticleDetailsActivity : BaseActivity<ActivityArticleDetailsLayoutBinding>() {

    companion object {
        /**
         * The whole ArticleEntityItem travels as a JSON string under the "json" extra.
         */
        fun start(context: Context, json: String) {
            val intent = Intent(context, ArticleDetailsActivity::class.java)
            intent.putExtra("json", json)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ActivityArticleDetailsLayoutBinding {
        return ActivityArticleDetailsLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtils.setStatusBar(this, "#FFFFFF")
        binding.ivBack.setOnClickListener { finish() }

        val data = GsonUtils.fromJson(intent.getStringExtra("json"), ArticleEntityItem::class.java)
        binding.apply {
            tvTitle.text = data.title
            tvContent.text = data.content
            Glide.with(this@ArticleDetailsActivity).load(data.cover).into(ivContent)
        }
    }

    override fun initData() {
    }
}
