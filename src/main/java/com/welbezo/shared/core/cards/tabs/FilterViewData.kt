/*
 * Serializable display data for one filter entry, paired with a ScreenInputAction; iconURL may be
 * null.
 */
package com.welbezo.shared.core.cards.tabs

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

import kotlinx.serialization.Serializable

@Serializable
data class FilterViewData(
    val id: String,
    val title: TextItemViewData,
    val iconURL: String?,
    val backgroundColor: String,
    val action: ScreenInputAction,
)
