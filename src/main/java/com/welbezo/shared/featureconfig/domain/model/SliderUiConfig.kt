/*
 * Holds slider colors as hex strings; fields missing from serialized input take these defaults.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SliderUiConfig(
    val activeTrackColor: String = "#FFFFFF",
    val inactiveTrackColor: String = "#595959",
    val mainLineLineColor: String = "#595959",
    val thumbColor: String = "#FFFFFF",
)
