/*
 * Renders a card in a lazy list where the user picks a dot size in pixels with a slider. The
 * caller owns both the dotSize state and the SharedPreferences. Each slider move updates that
 * state, passes the value to MotionViewModel, and stores it under "dot_size".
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
import com.lanrania.module_motion_cues.MotionViewModel

@Composable
internal fun LazyItemScope.MainActivityItem(prefs: SharedPreferences, dotSize: MutableState<Float>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "大小",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(bottom = 12.dp)
            )

            // "%.0f" rounds away the fraction, so 12.0 shows as "12px"; the slider steps keep
            // values whole anyway.
            Text(
                text = "当前值: ${String.format("%.0f", dotSize.value)}px",
                modifier = Modifier.padding(bottom = 8.dp)
            )

            Slider(
                value = dotSize.value,
                onValueChange = {
                    dotSize.value = it
                    MotionViewModel.setDotSize(it)
                    prefs.edit().putFloat("dot_size", it).apply()
                },
                onValueChangeFinished = {
                    prefs.edit().putFloat("dot_size", dotSize.value).apply()
                },
                valueRange = 6f..30f,
                steps = 23
            )

            // These labels mark the ends of the slider, with "small" at the left (6) and "large"
            // at the right (30).
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "小",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
                Text(
                    text = "大",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
            }
        }
    }
}
