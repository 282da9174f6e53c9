/*
 * Gates an action behind runtime permissions, with a rationale dialog first. useLocation and
 * useCamera each fill a PermissionParis and pass an empty reason, so the dialog shows desc alone.
 * requestWithPreviewDialog runs onGranted at once when every permission is already held. Otherwise
 * the dialog's confirm button adds a headless PermissionRequestFragment, which launches the system
 * request from onCreate, removes itself on the answer and reports whether every permission was
 * granted.
 */
package com.lanrania.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanrania.permission.data.PermissionParis

/**
 * Runs an action once its permissions are held. When they are not, a dialog first tells what they are
 * for; then the system asks. A refusal shows the tip and runs nothing.
 */
object AllowPermissionUseCase {

    fun useLocation(activity: FragmentActivity, onGranted: () -> Unit) {
        requestWithPreviewDialog(
            activity,
            PermissionParis(
                "定位权限",
                "用于获取当前位置，在行车记录中显示地址与速度，如若拒绝，将无法使用上述功能。",
                R.drawable.icon_location_permission,
                listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                "定位权限：该功能需要定位权限才可以正常运行，用于获取当前位置。"
            ),
            "",
            onGranted
        )
    }

    fun useCamera(activity: FragmentActivity, onGranted: () -> Unit) {
        requestWithPreviewDialog(
            activity,
            PermissionParis(
                "相机权限",
                "用于拍照与录像，需要访问您的相机权限，如若拒绝，将无法使用上述功能。",
                R.drawable.icon_camera_permission,
                listOf(Manifest.permission.CAMERA),
                "相机权限：该功能需要相机权限才可以正常运行，用于拍照与录像。"
            ),
            "",
            onGranted
        )
    }

    /** [reason], when not empty, is added below the dialog's text. */
    fun requestWithPreviewDialog(
        activity: FragmentActivity,
        paris: PermissionParis,
        reason: String,
        onGranted: () -> Unit
    ) {
        // all() over an empty list is true, so a PermissionParis without permissions runs
        // onGranted with no dialog.
        if (paris.permissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }) {
            onGranted()
            return
        }
        // Cancel has no listener: the dialog closes, no tip shows and onGranted never runs.
        AlertDialog.Builder(activity)
            .setIcon(paris.iconRes)
            .setTitle(paris.title)
            .setMessage(if (reason.isEmpty()) paris.desc else "${paris.desc}\n$reason")
            .setNegativeButton("取消", null)
            .setPositiveButton("去授权") { _, _ ->
                val request = PermissionRequestFragment()
                // Both fields must be set before the commit, because commitNow runs the fragment's
                // onCreate synchronously, and onCreate launches the request with them.
                request.permissions = paris.permissions
                request.onResult = { granted -> if (granted) onGranted() else Toast.makeText(activity, paris.tip, Toast.LENGTH_LONG).show() }
                activity.supportFragmentManager.beginTransaction().add(request, null).commitNow()
            }
            .show()
    }

    /** Asks the system for the permissions when added, reports the answer and removes itself. */
    class PermissionRequestFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var onResult: (Boolean) -> Unit = {}

        /**
         * Registered as a property initializer because the Activity Result API requires
         * registration before the fragment is created; registering later throws.
         */
        private val launcher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                // Counts as granted only when every answer is true. If the user allows only
                // approximate location, coarse is true and fine false, so the tip shows and
                // onGranted does not run.
                onResult(result.values.all { it })
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(permissions.toTypedArray())
        }
    }
}
