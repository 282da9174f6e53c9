/*
 * Draws a card with a row of eight preset dot-colour swatches and a hint line below. Each swatch
 * is filled with its RGB plus the current alpha from dotAlpha. Tapping a swatch merges its RGB
 * with that alpha and writes the result to dotColor, MotionViewModel and SharedPreferences. The
 * swatch whose RGB matches dotColor shows a check icon. Because dotAlpha and dotColor are shared
 * MutableState, changes made elsewhere recolour the swatches and move the check icon on
 * recomposition.
 */
package com.lanrania.module_custom.ui.activity

import android.content.SharedPreferences
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import com.lanrania.module_motion_cues.MotionViewModel

/**
 * prefs is only touched inside the click handler. dotAlpha feeds the alpha channel of Color.argb,
 * so it is used as a 0–255 value, and dotColor holds a packed ARGB int.
 */
class ColorCardItem(
    private val prefs: SharedPreferences?,
    private val dotAlpha: MutableState<Int>,
    private val dotColor: MutableState<Int>
) {
    @Composable
    fun LazyItemScope.ColorCard() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "颜色",
                    modifier = Modifier.padding(bottom = 12.dp),
                    style = MaterialTheme.typography.titleMedium
                )

                // 8种预设颜色 - 使用RGB格式
                val colors = listOf(
                    "绿色" to Color.rgb(40, 169, 50),
                    "蓝色" to Color.rgb(60, 140, 220),
                    "紫色" to Color.rgb(150, 100, 220),
                    "红色" to Color.rgb(220, 60, 60),
                    "橙色" to Color.rgb(255, 140, 0),
                    "黄色" to Color.rgb(255, 200, 0),
                    "粉色" to Color.rgb(255, 100, 150),
                    "青色" to Color.rgb(0, 200, 200)
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    colors.forEach { (name, colorValue) ->
                        // 使用当前透明度创建带透明度的颜色
                        val currentAlpha = dotAlpha.value
                        // Recomputed on every recomposition, so a change to dotAlpha repaints all
                        // eight swatches. For example, alpha 128 with the green preset (40, 169,
                        // 50) gives 0x8028A932.
                        val colorWithAlpha = Color.argb(
                            currentAlpha,
                            Color.red(colorValue),
                            Color.green(colorValue),
                            Color.blue(colorValue)
                        )

                        // weight(1f) gives each of the eight swatches an equal share of the row
                        // width after the seven 8dp gaps. aspectRatio(1f) makes each box square so
                        // CircleShape draws a circle.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                                .background(ComposeColor(colorWithAlpha), CircleShape)
                                .clickable {
                                    // 保存颜色时保持当前的透明度
                                    val currentAlpha = dotAlpha.value
                                    // Alpha is read again at tap time rather than reused from the
                                    // composition pass, so the saved colour reflects the alpha at
                                    // the moment of the click.
                                    val colorToSave = Color.argb(
                                        currentAlpha,
                                        Color.red(colorValue),
                                        Color.green(colorValue),
                                        Color.blue(colorValue)
                                    )
                                    // Updating the state first triggers recomposition, which moves
                                    // the check icon. The view model is then told, and the same
                                    // value is persisted under "dot_color". apply() writes in the
                                    // background without blocking the click.
                                    dotColor.value = colorToSave
                                    MotionViewModel.setDotColor(colorToSave)
                                    val editor = prefs!!.edit()
                                    editor.putInt("dot_color", colorToSave)
                                    editor.apply()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // 只比较RGB部分，忽略透明度
                            val currentDotColor = dotColor.value
                            // Alpha is dropped before comparing, so the selection still shows
                            // after the alpha changes. For example, a stored 0x8028A932 and the
                            // preset 0xFF28A932 both reduce to 0xFF28A932.
                            val currentDotRgb = Color.rgb(
                                Color.red(currentDotColor),
                                Color.green(currentDotColor),
                                Color.blue(currentDotColor)
                            )
                            val itemRgb = Color.rgb(
                                Color.red(colorValue),
                                Color.green(colorValue),
                                Color.blue(colorValue)
                            )
                            // If dotColor matches none of the presets, no swatch shows the check
                            // icon.
                            if (currentDotRgb == itemRgb) {
                                Icon(
                                    imageVector = Icons.Default.CheckCircle,
                                    contentDescription = "已选择",
                                    tint = MaterialTheme.colorScheme.onSurface
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "提示：点击颜色圆圈选择颜色",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
            }
        }
    }
}
