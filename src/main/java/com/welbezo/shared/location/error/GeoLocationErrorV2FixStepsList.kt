/*
 * Serializable data pairing one title text with an ordered list of step texts.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationErrorV2FixStepsList(
    val title: TextItemViewData,
    val fixSteps: List<TextItemViewData>,
)
