/*
 * Wraps CardColumnContent in a full-width Material card with 2 dp elevation, for use as a lazy
 * list item. The same prefs and state holders are passed through, so slider changes reach the
 * caller's state.
 */
package com.lanrania.module_custom.ui.activity

import android.content.SharedPreferences
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CardItem(
    private val prefs: SharedPreferences?,
    private val dotAlpha: MutableState<Int>,
    private val dotColor: MutableState<Int>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // apply makes the new instance the receiver, so its ColumnScope.invoke extension runs
            // with the Card's ColumnScope.
            CardColumnContent(prefs, dotAlpha, dotColor).apply {
                invoke()
            }
        }
    }
}
