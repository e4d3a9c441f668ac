/*
 * Defines the two button sizes, each holding a fixed Dp value.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class ButtonSize(val size: Dp) {
    Default(56.dp),
    Small(40.dp)
}
