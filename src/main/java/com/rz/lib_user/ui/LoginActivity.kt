/*
 * Logs a user in with a phone number and an SMS code. initView wires the back, send-code and login
 * buttons and builds the clickable agreement text, and initData then starts collectors on the view
 * model's flows. Both buttons check the number with RegexUtils before they call the view model.
 * The shared requestState flow drives one loading dialog for either request and also clears
 * isSendSms. When loginUser emits, the user is saved through UserInfoManger and the screen closes.
 */
package com.rz.lib_user.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrania.lib_base.activity.MVVMBaseActivity
import com.lanrania.lib_base.utils.StatusBarUtils
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.databinding.ActivityLoginLayoutBinding
import com.rz.lib_user.entity.PrivacyUrlType
import com.rz.lib_user.model.RequestState
import com.rz.lib_user.model.UserInfoViewModel
import kotlinx.coroutines.launch
import me.leefeng.promptlibrary.PromptDialog

class LoginActivity : MVVMBaseActivity<UserInfoViewModel,ActivityLoginLayoutBinding>(){
    /**
     * Keeps tvSms from calling sendSms again while a request is running; it is set back to false
     * when the request ends.
     */
    var isSendSms=false
    override fun createViewModel(): UserInfoViewModel {
        return ViewModelProvider(this).get(UserInfoViewModel::class.java)
    }

    override fun createViewBinding(): ActivityLoginLayoutBinding {
        return ActivityLoginLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtils.setStatusBar(this,"#FFFFFF")
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSms.setOnClickListener {
            val phone = binding.edPhone.text.toString()
            if (!RegexUtils.isMobileExact(phone)){
                ToastUtils.showShort("请输入正确的手机号码")
                return@setOnClickListener
            }
            // A second tap while a code request is pending does nothing. The flag is cleared by
            // the requestState collector, not here.
            if (!isSendSms) {
                isSendSms = true
                model.sendSms(phone)
            }
        }
        binding.tvLogin.setOnClickListener {
            val phone = binding.edPhone.text.toString()
            val sms=binding.edSms.text.toString()
            if (!RegexUtils.isMobileExact(phone)){
                ToastUtils.showShort("请输入正确的手机号码")
                return@setOnClickListener
            }
            // Only the length is checked, so any six characters are passed on to phoneLogin. The
            // agreement checkbox must also be ticked.
            if (sms.length!=6){
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            if (!binding.imgCheckBox.isChecked){
                ToastUtils.showShort("请先阅读并勾选相关协议")
                return@setOnClickListener
            }
            model.phoneLogin(sms,phone)

        }

        initPrivacy()
    }

    /**
     * Created on first use, which is the first Loading state.
     */
    private val dialog by lazy { PromptDialog(this) }

    private fun initPrivacy(){
        val privacyText = "我已仔细阅读并同意《用户隐私政策》和《用户服务协议》"
        val privacySpannableString = SpannableString(privacyText)
        // Offsets 9 to 17 span the first bracketed title in privacyText, and 18 to the end spans
        // the second, so editing the text means recomputing both.
        privacySpannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.start(this@LoginActivity, PrivacyUrlType.USER_PRIVACY)
            }

            // Draws the link in the accent colour without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF9C42")
                ds.isUnderlineText = false
            }
        },9,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacySpannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.start(this@LoginActivity, PrivacyUrlType.USER_SERVICE)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF9C42")
                ds.isUnderlineText = false
            }
        },18,privacySpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentSecondary.text = privacySpannableString
        // Hides the background that a tapped span would otherwise flash.
        binding.contentSecondary.highlightColor = Color.TRANSPARENT
        // Without a LinkMovementMethod the TextView ignores taps, and neither span's onClick runs.
        binding.contentSecondary.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        setObserver()
    }

    private fun setObserver(){
        // Each flow gets its own child coroutine, because a collect never returns and would
        // otherwise block the ones after it. All of them stop when lifecycleScope is cancelled
        // with the activity.
        lifecycleScope.launch {
            launch { model.smsSent.collect { ToastUtils.showShort("验证码已发送") } }
            launch {
                model.loginUser.collect {
                    UserInfoManger.saveUser(it)
                    ToastUtils.showShort("登录成功")
                    finish()
                }
            }
            launch {
                model.requestState.collect {
                    // Any end state, whether success or failure, re-enables the send-code button,
                    // even when the request that finished was phoneLogin.
                    if (it != RequestState.Loading) isSendSms = false
                    when (it) {
                        RequestState.Loading -> dialog.showLoading("请稍候")
                        RequestState.Done -> dialog.dismiss()
                        is RequestState.Failed -> {
                            dialog.dismiss()
                            ToastUtils.showShort(it.msg)
                        }
                    }
                }
            }
        }
    }

}
