package me.leefeng.promptlibrary

import android.app.Activity
import android.app.AlertDialog

/**
 * Stand-in for PromptDialog (me.leefeng:promptlibrary), which no registry serves: a plain dialog
 * showing the text.
 */
class PromptDialog(private val activity: Activity) {

    private var dialog: AlertDialog? = null

    fun showLoading(text: String) {
        dismiss()
        dialog = AlertDialog.Builder(activity).setMessage(text).setCancelable(false).show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
