/*
 * Serializable label and grouped value text for one wager detail, with an optional input action.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

import kotlinx.serialization.Serializable

@Serializable
data class WagerInfoViewData(
    val label: TextItemViewData,
    val value: TextGroupViewData,
    val action: ScreenInputAction? = null,
)
