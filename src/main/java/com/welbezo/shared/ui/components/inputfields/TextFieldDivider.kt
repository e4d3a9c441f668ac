/*
 * Draws a white divider at full opacity when enabled and at quarter opacity otherwise.
 */
package com.welbezo.shared.ui.components.inputfields

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun TextFieldDivider(enabled: Boolean) {
    val alpha = if (enabled) 1.0f else 0.25f
    Divider(color = Color.White.copy(alpha = alpha))
}
