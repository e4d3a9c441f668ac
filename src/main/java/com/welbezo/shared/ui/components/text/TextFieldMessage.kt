/*
 * Content of a text-field helper line: text, alert icon type and tint, with defaults Neutral and
 * Default.
 */
package com.welbezo.shared.ui.components.text

import com.welbezo.shared.ui.components.icons.AlertIconTint
import com.welbezo.shared.ui.components.icons.AlertIconType

data class TextFieldMessage(
    val value: String?,
    val icon: AlertIconType = AlertIconType.Neutral,
    val iconTint: AlertIconTint = AlertIconTint.Default
)
