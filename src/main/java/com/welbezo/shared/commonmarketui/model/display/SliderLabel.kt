/*
 * Serializable slider label with a required top text group and a bottom one that defaults to null.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.TextGroupViewData
import kotlinx.serialization.Serializable

@Serializable
data class SliderLabel(
    val topText : TextGroupViewData,
    val bottomText : TextGroupViewData? = null
)
