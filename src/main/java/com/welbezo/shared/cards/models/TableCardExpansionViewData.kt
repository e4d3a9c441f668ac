/*
 * Holds the text and the screen input action for an expanded table card.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction

import kotlinx.serialization.Serializable

/**
 * Both property types must also be serializable for this to compile.
 */
@Serializable
data class TableCardExpansionViewData(
    val textGroupViewData: TextGroupViewData,
    val action: ScreenInputAction,
)
