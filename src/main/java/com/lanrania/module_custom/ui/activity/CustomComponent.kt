package com.lanrania.module_custom.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** A setting card drawn as one item of the main screen's list. */
interface CustomComponent {
    @Composable
    fun LazyItemScope.Content()
}
