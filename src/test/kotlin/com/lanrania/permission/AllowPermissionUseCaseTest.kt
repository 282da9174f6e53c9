/*
 * Tests AllowPermissionUseCase on a plain FragmentActivity. When the permission is already held,
 * the action runs at once. When it is missing, an explanation dialog comes first, and the positive
 * button leads to a system request. The test plays the system's part by passing the recorded
 * request back to onRequestPermissionsResult, and it counts how often the action ran.
 */
package com.lanrania.permission

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AllowPermissionUseCaseTest {

    /**
     * JUnit makes a new test instance for each method, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun heldPermissionRunsAtOnceWithoutDialog() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        var runs = 0
        AllowPermissionUseCase.useCamera(activity) { runs++ }
        assertEquals(1, runs)
        // Not only does the action run, but no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun dialogThenSystemRequestThenGrantOrRefusal() {
        var runs = 0
        AllowPermissionUseCase.useLocation(activity) { runs++ }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("定位权限", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // While the dialog is open the action has not run.
        assertEquals(0, runs)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow records the request code and the permissions asked for, so the answer can be
        // matched to the request.
        val asked = shadowOf(activity).lastRequestedPermission
        assertNotNull(asked)
        // Answers with the recorded request code so that the pending request is resolved, with
        // every permission denied.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, runs)
        // On refusal the action stays unrun and a toast repeats the dialog's title and reason.
        assertEquals("定位权限：该功能需要定位权限才可以正常运行，用于获取当前位置。", ShadowToast.getTextOfLatestToast())

        // After a refusal, a new call shows the dialog again before asking the system.
        AllowPermissionUseCase.useLocation(activity) { runs++ }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            again.requestCode, again.requestedPermissions,
            IntArray(again.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        shadowOf(Looper.getMainLooper()).idle()
        // Granting runs the action exactly once, and the earlier refusal adds no extra run.
        assertEquals(1, runs)
    }
}
