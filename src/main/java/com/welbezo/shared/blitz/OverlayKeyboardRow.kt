/*
 * Holds one overlay keyboard row as a list of buttons, each carrying a StreamingOverlayAction.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.ButtonWithAction

data class OverlayKeyboardRow(
    val buttons: List<ButtonWithAction<StreamingOverlayAction>>
)
