/*
 * Applies Material 3 with the system's light or dark scheme, changing only the primary colour,
 * which is the same green in both.
 */
package com.lanrania.module_motion_cues.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val Green = Color(0xFF28A932)

@Composable
fun MotionCuesTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme()) darkColorScheme(primary = Green) else lightColorScheme(primary = Green),
        content = content
    )
}
