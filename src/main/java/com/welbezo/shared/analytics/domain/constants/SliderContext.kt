/*
 * Serializable record of a slider's view mode, values and positions; every field has a default,
 * giving LIST with everything else null.
 */
package com.welbezo.shared.analytics.domain.constants

import kotlinx.serialization.Serializable

@Serializable
data class SliderContext(
    val sliderView: SliderView = SliderView.LIST,
    val mainlineValue: String? = null,
    val selectedValue: String? = null,
    val sliderPosition: Int? = null,
    val mainlinePosition: Int? = null,
)
