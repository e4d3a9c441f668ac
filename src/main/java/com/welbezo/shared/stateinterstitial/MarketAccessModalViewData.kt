/*
 * Serializable content for the market access modal, with text items, image strings and a duration
 * that defaults to 5.
 */
package com.welbezo.shared.stateinterstitial

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class MarketAccessModalViewData(
    val title: TextItemViewData,
    val description: TextItemViewData?,
    val images: List<String>,
    val footerText: TextItemViewData?,
    val duration: Int = 5
)
