/*
 * Renders a card for editing a custom emoji or text, with a title, a single-line text field and a
 * hint. The caller supplies both the preferences store and the mutable field state, so the field
 * shows whatever value the caller set there. Each edit goes through one callback, which sets that
 * state, passes the plain text to MotionViewModel and saves it under the key "custom_emoji".
 */
package com.lanrania.module_custom.ui.activity

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.lanrania.module_motion_cues.MotionViewModel

/**
 * 自定义表情输入区域
 */
class EmojiInputItem(
    private val prefs: SharedPreferences,
    private val customEmojiState: MutableState<TextFieldValue>
) : CustomComponent {
    @Composable
    override fun LazyItemScope.Content() {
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
                    text = "自定义表情/文本",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(bottom = 12.dp)
                )
                
                // Reading the state value during composition subscribes this item to it, so a
                // change made elsewhere to customEmojiState also redraws the field.
                val textValue = customEmojiState.value
                // Keyed on prefs, the same lambda is reused across recompositions and is rebuilt
                // only when a different preferences instance arrives.
                val onValueChange = remember(prefs) {
                    { newValue: TextFieldValue ->
                        // 始终更新UI状态
                        customEmojiState.value = newValue
                        // 更新到MotionViewModel
                        MotionViewModel.setCustomEmoji(newValue.text)
                        // 写入SharedPreferences
                        val editor = prefs.edit()
                        // The text is stored as typed. Clearing the field stores an empty string
                        // rather than removing the key.
                        editor.putString("custom_emoji", newValue.text)
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so a save on every keystroke does not block the UI
                        // thread.
                        editor.apply()
                    }
                }
                
                // Passing the whole TextFieldValue, not just the text, keeps the cursor and
                // selection when the state round-trips through the callback.
                OutlinedTextField(
                    value = textValue,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("自定义表情/文本") },
                    placeholder = { Text("输入一个表情或文本，如 👍、🏋、1、2、A、B等（留空则显示圆点）") },
                    singleLine = true
                )
                
                Spacer(modifier = Modifier.height(8.dp))
                
                Text(
                    text = "提示：输入单个表情符号或文本字符，留空则显示圆点",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
            }
        }
    }
}
