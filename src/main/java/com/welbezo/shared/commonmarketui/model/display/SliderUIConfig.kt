/*
 * Four color strings that style a slider's active and inactive tracks, thumb and main line,
 * serializable via kotlinx.serialization.
 */
package com.welbezo.shared.commonmarketui.model.display

import kotlinx.serialization.Serializable

@Serializable
data class SliderUIConfig(
    val activeTrackColor: String,
    val inactiveTrackColor: String,
    val thumbColor: String,
    val mainLineLineColor: String,
)
