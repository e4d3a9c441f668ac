/*
 * Serializable data for drawing a progress indicator: the progress value, fill, background and
 * border colors as strings, and optional shadow data.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.commonui.components.ShadowViewData
import kotlinx.serialization.Serializable

@Serializable
data class ProgressData(
    val progress: Float,
    val fillColor: String,
    val backgroundColor: String,
    val borderColors: List<String>,
    val shadowData: ShadowViewData?
)
