package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction

import kotlinx.serialization.Serializable

/**
 * State of the bet tracker toggle.
 *
 * @property expanded Whether the toggle is expanded.
 * @property button The button text.
 * @property action The action to take when the tracker button is tapped.
 */
@Serializable
data class MyBetsTrackerToggleState(
    val expanded: Boolean,
    val action: ScreenInputAction,
    val button: TextGroupViewData
)
