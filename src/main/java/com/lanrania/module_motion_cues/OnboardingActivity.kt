package com.lanrania.module_motion_cues

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import androidx.core.net.toUri
import com.lanrania.module_motion_cues.ui.theme.MotionCuesTheme

/**
 * The first-run page: explains the cue and leads to the overlay permission. Leaving through its
 * button stores first_run = false, so MainActivity no longer opens it.
 */
class OnboardingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MotionCuesTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Text("欢迎使用晕车提示", style = MaterialTheme.typography.headlineSmall)
                        Text("屏幕两侧的圆点会随车辆的加速、减速和转弯移动，让眼睛看到的与身体感受到的一致，从而减轻晕车。")
                        Text("圆点需要显示在其他应用上层，请授予悬浮窗权限。")
                        Button(onClick = { finishOnboarding() }) {
                            Text(stringResource(R.string.grant_overlay_permission))
                        }
                    }
                }
            }
        }
    }

    private fun finishOnboarding() {
        getSharedPreferences("motion_prefs", MODE_PRIVATE).edit { putBoolean("first_run", false) }
        if (!Settings.canDrawOverlays(this)) {
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package:$packageName".toUri()))
        }
        finish()
    }
}
