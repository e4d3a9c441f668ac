/*
 * Serializable data for one slider entry, holding its value, an index and two screen input
 * actions.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
data class SliderItem(
    val id : String,
    val itemValue: String,
    val dataIndex: Int,
    val endGestureAction : ScreenInputAction,
    val endInputAction : ScreenInputAction,
)
