/*
 * Serializable data for one slider row: an id, empty unless given, and its selection boxes.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData
import kotlinx.serialization.Serializable

@Serializable
data class SliderDisplaySelectionRow(
    val id : String = "",
    val selections : List<SliderBetBoxViewData>,
)
