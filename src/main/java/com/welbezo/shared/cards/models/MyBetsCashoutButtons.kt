/*
 * Pairs a cashout button with a cancel button, each carrying a screen input action.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

/**
 * Either button may be null.
 */
@Serializable
data class MyBetsCashoutButtons(
    val cashoutButton: ButtonWithAction<ScreenInputAction>?,
    val cancelButton: ButtonWithAction<ScreenInputAction>?
)
