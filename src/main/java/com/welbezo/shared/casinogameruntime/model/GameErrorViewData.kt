/*
 * Describes a game error for display with a title, text and action buttons, and it cannot be
 * dismissed unless set otherwise.
 */
package com.welbezo.shared.casinogameruntime.model

import com.welbezo.shared.commonui.components.ButtonViewData
import kotlinx.serialization.Serializable

@Serializable
data class GameErrorViewData(
    val title: String,
    val description: String,
    val buttons: List<ButtonViewData>,
    val dismissible: Boolean = false
)
