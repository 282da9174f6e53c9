/*
 * Renders a card with a slider that edits a caller-owned overlay alpha state. Each change writes
 * the new value to the state and pushes it to MotionViewModel for a live preview. It also stores
 * the value under the "overlay_alpha" key in the given SharedPreferences. Releasing the slider
 * writes the state's value once more. The slider's starting position is whatever value the caller
 * already put in the state.
 */
package com.lanrania.module_custom.ui.activity

import android.content.SharedPreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.core.content.edit

import com.lanrania.module_motion_cues.MotionViewModel

/**
 * 叠加层透明度调节项组件
 * 用于调整悬浮显示提示的透明度设置
 */
@Composable
internal fun LazyItemScope.OverlayAlphaItem(
    overlayAlpha: MutableState<Float>,
    prefs: SharedPreferences
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        // With valueRange 0..1 and steps = 9, the slider snaps to 11 positions 0.1 apart. A value
        // of 0.3 becomes 30 and shows as "30%" after %.0f formatting.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Text(
                text = "主题透明度",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(bottom = 12.dp)
            )

            // 当前值显示
            Text(
                text = "当前值: ${(overlayAlpha.value * 100).let { String.format("%.0f", it) }}%",
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // 滑动条
            Slider(
                value = overlayAlpha.value,
                onValueChange = { newValue ->
                    // 更新状态、实时预览叠加层透明度并保存
                    overlayAlpha.value = newValue
                    MotionViewModel.setOverlayAlphaMultiplier(newValue)
                    prefs.edit {
                        // The core-ktx edit helper applies changes asynchronously by default, so
                        // saving on every change does not block the drag.
                        putFloat("overlay_alpha", newValue)
                    }
                },
                valueRange = 0f..1f,
                steps = 9,
                // 松开时再次保存当前值
                onValueChangeFinished = {
                    prefs.edit {
                        // onValueChangeFinished gets no argument, so the state is read instead; it
                        // already holds the last value set in onValueChange.
                        putFloat("overlay_alpha", overlayAlpha.value)
                    }
                }
            )

            // 标签
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // SpaceBetween pushes this label to the left edge, under the slider's 0 end.
                Text("透明", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                // This label sits at the right edge, under the 1 end; both labels are dimmed to
                // 60% of onSurface.
                Text("不透明", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
            }
        }
    }
}
