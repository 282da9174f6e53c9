/*
 * Shows a card that lets the user set motion sensitivity with a slider from 1 to 20. The caller
 * owns both the MutableState and the SharedPreferences. Each slider change updates the state,
 * pushes the value to MotionViewModel and stores it under "motion_sensitivity". Releasing the
 * slider stores the current state value once more.
 */
package com.lanrania.module_custom.ui.activity

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanrania.module_motion_cues.MotionViewModel

/**
 * 运动灵敏度设置卡片
 */
@Composable
fun MotionSensitivityItem(
    motionSensitivity: MutableState<Float>,
    prefs: SharedPreferences?
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "运动灵敏度",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(bottom = 12.dp)
            )
            
            // String.format without a Locale uses the device default, so 7 shows as "7.0", or as
            // "7,0" in locales that use a decimal comma.
            Text(
                text = "当前值: ${String.format("%.1f", motionSensitivity.value)}",
                modifier = Modifier.padding(bottom = 8.dp)
            )
            
            // With range 1..20 and 18 steps there are 20 snap positions spaced (20-1)/19 = 1
            // apart, so the value is always a whole number such as 1.0, 2.0 … 20.0.
            Slider(
                value = motionSensitivity.value,
                onValueChange = { newValue ->
                    motionSensitivity.value = newValue
                    // 实时更新MotionViewModel中的灵敏度
                    MotionViewModel.setMotionSensitivity(newValue)
                    // 实时保存到SharedPreferences
                    prefs!!.edit().let { editor ->
                        editor.putFloat("motion_sensitivity", newValue)
                        // apply() writes to disk in the background, so calling it on every drag
                        // change does not block the UI thread.
                        editor.apply()
                    }
                },
                valueRange = 1f..20f,
                steps = 18,  // 20-1=19个刻度，所以有18个中间步骤
                onValueChangeFinished = {
                    // 当用户完成滑动时，再次确保值被保存
                    prefs!!.edit().let { editor ->
                        editor.putFloat("motion_sensitivity", motionSensitivity.value)
                        // The state already holds the last value from onValueChange, so this
                        // writes the same number again.
                        editor.apply()
                    }
                }
            )
            
            // SpaceBetween puts the low label at the left end and the high label at the right end,
            // under the slider's minimum and maximum.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "低",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
                Text(
                    text = "高",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
            }
        }
    }
}
