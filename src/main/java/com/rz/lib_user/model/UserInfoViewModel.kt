/*
 * Drives the SMS sign-in. Each call emits Loading on requestState, then either Done followed by
 * the result on smsSent or loginUser, or Failed with a message and no result. The flows have no
 * replay, so a collector that subscribes after an emission never sees it.
 */
package com.rz.lib_user.model

import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.rz.lib_user.entity.UserInfo
import com.rz.lib_user.net.UserService
import kotlinx.coroutines.flow.MutableSharedFlow

/** The state of a request to the sign-in service. */
sealed class RequestState {
    object Loading : RequestState()
    object Done : RequestState()
    class Failed(val msg: String) : RequestState()
}

class UserInfoViewModel : BaseViewModel() {

    /** Emits once the code has been sent. */
    val smsSent = MutableSharedFlow<Unit>()

    /** Emits the user a login produced. */
    val loginUser = MutableSharedFlow<UserInfo>()

    val requestState = MutableSharedFlow<RequestState>()

    fun sendSms(phone: String) = launch {
        requestState.emit(RequestState.Loading)
        if (UserService.sendSms(phone)) {
            requestState.emit(RequestState.Done)
            smsSent.emit(Unit)
        } else {
            requestState.emit(RequestState.Failed("验证码发送失败"))
        }
    }

    /**
     * The arguments go to UserService in the same order, code first and phone second.
     */
    fun phoneLogin(sms: String, phone: String) = launch {
        requestState.emit(RequestState.Loading)
        val user = UserService.phoneLogin(sms, phone)
        if (user != null) {
            requestState.emit(RequestState.Done)
            loginUser.emit(user)
        } else {
            requestState.emit(RequestState.Failed("验证码错误"))
        }
    }
}
