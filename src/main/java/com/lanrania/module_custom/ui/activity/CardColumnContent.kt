/*
 * Renders a settings section whose slider sets the dot alpha in the range 0..255 and shows it as a
 * percentage. Each slider move updates dotAlpha, rebuilds dotColor with the same RGB and the new
 * alpha, copies both into MotionViewModel, and stores them under "dot_alpha" and "dot_color".
 * Releasing the slider stores the current pair again. The MutableState holders come from the
 * caller, so anything else reading them recomposes too.
 */
package com.lanrania.module_custom.ui.activity

import android.content.SharedPreferences
import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.lanrania.module_motion_cues.MotionViewModel

/**
 * prefs must be non-null once the slider is touched, because both slider callbacks dereference it
 * with !!.
 */
internal class CardColumnContent(
    private val prefs: SharedPreferences?,
    private val dotAlpha: MutableState<Int>,
    private val dotColor: MutableState<Int>,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a column-scoped
     * lambda, such as the Card content in CardItem.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "点的透明度",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(bottom = 12.dp)
            )

            // Integer division maps 0..255 to 0..100; for example, alpha 128 gives 12800 / 255 =
            // 50%.
            Text(
                text = "当前值: ${dotAlpha.value * 100 / 255}%",
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // With steps = 50, the track has 52 stops and 51 gaps of 255 / 51 = 5, so values snap
            // to multiples of 5. toInt truncates, and coerceIn keeps the result inside 0..255.
            Slider(
                value = dotAlpha.value.toFloat(),
                onValueChange = remember(prefs) { { it: Float ->
                    val newAlpha = it.toInt().coerceIn(0, 255)
                    // dotAlpha is set first so the percentage label recomposes. The colour below
                    // is built from the previous dotColor's RGB.
                    dotAlpha.value = newAlpha
                    // Keep the dot colour's RGB channels and only replace its alpha
                    val newColor = Color.argb(
                        newAlpha,
                        Color.red(dotColor.value),
                        Color.green(dotColor.value),
                        Color.blue(dotColor.value)
                    )
                    dotColor.value = newColor
                    // Mirror both values into MotionViewModel so code reading it outside Compose
                    // state sees the new alpha and colour.
                    MotionViewModel.dotAlpha = newAlpha
                    MotionViewModel.dotColor = newColor
                    // The edit extension applies by default rather than committing, so writing on
                    // every drag step does not block the UI thread.
                    prefs!!.edit {
                        putInt("dot_alpha", newAlpha)
                        putInt("dot_color", newColor)
                    }
                } },
                valueRange = 0f..255f,
                steps = 50,
                onValueChangeFinished = remember(prefs) { {
                    // On release, the values are read back from the state holders rather than from
                    // a callback argument.
                    prefs!!.edit {
                        putInt("dot_alpha", dotAlpha.value)
                        putInt("dot_color", dotColor.value)
                    }
                } }
            )

            // Endpoint labels for the transparent and opaque ends, pushed to opposite edges by
            // SpaceBetween.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "透明",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
                Text(
                    text = "不透明",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
            }
        }
    }
}
