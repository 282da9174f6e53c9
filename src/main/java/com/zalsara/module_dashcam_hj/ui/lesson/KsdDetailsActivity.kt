/*
 * Shows the detail page for one ZsdEntityItem. The caller passes the item as a JSON string through
 * start, and initView parses it back to fill the title, type, description and image.
 */
package com.zalsara.module_dashcam_hj.ui.lesson

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lanrania.lib_base.activity.BaseActivity
import com.zalsara.module_dashcam_hj.databinding.ActivityKsdDetailsLayoutBinding
import com.zalsara.module_dashcam_hj.entity.ZsdEntityItem

class KsdDetailsActivity : BaseActivity<ActivityKsdDetailsLayoutBinding>() {


    companion object {
        /**
         * The extra key "json" must match the key read in initView, and the caller must supply the
         * item already serialized.
         */
        fun start(context: FragmentActivity, json: String) {
            val intent = Intent(context, KsdDetailsActivity::class.java)
            intent.putExtra("json", json)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ActivityKsdDetailsLayoutBinding {
        return ActivityKsdDetailsLayoutBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // Dark status bar font is turned off, so the status bar icons stay light over this screen.
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()

        binding.apply {
            ivBack.setOnClickListener { finish() }
        }


        val json = intent.getStringExtra("json")
        val data = GsonUtils.fromJson(json, ZsdEntityItem::class.java)

        binding.apply {
            tvTitle.text = data.title
            tvContentTitle.text = data.title
            tvType.text = data.source_type
            tvDesc.text = data.source_desc

            // Glide is tied to this activity, so the image load follows the activity's lifecycle.
            Glide.with(this@KsdDetailsActivity).load(data.img_url).into(ivContent)
        }
    }

    override fun initData() {
    }

}
