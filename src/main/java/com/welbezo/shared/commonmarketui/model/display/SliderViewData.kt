/*
 * Bundles a slider's colors, items, end labels and index bounds into one serializable value; only
 * targetIndex may be omitted, defaulting to null.
 */
package com.welbezo.shared.commonmarketui.model.display

import kotlinx.serialization.Serializable

@Serializable
data class SliderViewData(
    val sliderUIConfig: SliderUIConfig,
    val targetIndex: Int? = null,
    val sliderItems: List<SliderItem>,
    val startLabel: SliderLabel,
    val endLabel: SliderLabel,
    val maxIndex: Int,
    val initialIndex: Int,
)
