/*
 * Shows a Compose settings screen backed by the private "motion_prefs" preferences.
 * SettingsActivity only wraps SettingsScreen in MotionCuesTheme. The screen seeds a switch from
 * "show_cue" and writes each toggle straight back. It also opens the system overlay-permission
 * page for this package and, on request, sets "first_run" to true; each write goes through the KTX
 * edit block, which applies asynchronously by default.
 */
package com.lanrania.module_motion_cues

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import androidx.core.net.toUri
import com.lanrania.module_motion_cues.ui.theme.MotionCuesTheme

/** Hosts SettingsScreen. */
class SettingsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MotionCuesTheme { SettingsScreen() } }
    }
}

@Composable
fun SettingsScreen() {
    val context = LocalContext.current
    val sharedPref = context.getSharedPreferences("motion_prefs", Context.MODE_PRIVATE)
    // remember keeps the value read on first composition, so later recompositions do not re-read
    // "show_cue" and a change made elsewhere while the screen is shown is not picked up; an absent
    // key reads as true.
    val showCueState = remember { mutableStateOf(sharedPref.getBoolean("show_cue", true)) }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 显示运动状态条开关
        Row (
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = stringResource(R.string.show_visual_cue),
                style = MaterialTheme.typography.bodyLarge
            )
            // The weighted spacer takes the remaining row width, pushing the switch to the right
            // edge.
            Spacer(modifier = Modifier.weight(1F))
            // Updating the state first redraws the switch, and the preference write that follows
            // keeps the choice for the next launch.
            Switch(
                checked = showCueState.value,
                onCheckedChange = { isChecked ->
                    showCueState.value = isChecked
                    sharedPref.edit { putBoolean("show_cue", isChecked) }
                }
            )

        }
        // The next button opens the overlay-permission settings page for this package through a
        // "package:" URI, with FLAG_ACTIVITY_NEW_TASK added before starting it.
        Spacer(modifier = Modifier.height(18.dp))
        // 悬浮窗授权按钮
        Button(
            onClick = {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    "package:${context.packageName}".toUri()
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        ) {
            Text(stringResource(R.string.grant_overlay_permission))
        }
        // The next button only writes first_run = true; it leaves show_cue and the switch state
        // untouched.
        Spacer(modifier = Modifier.height(12.dp))
        // 重置授权弹窗按钮
        Button(
            onClick = {
                sharedPref.edit { putBoolean("first_run", true) }
            }
        ) {
            Text(stringResource(R.string.reset_permissions))
        }
    }
}
