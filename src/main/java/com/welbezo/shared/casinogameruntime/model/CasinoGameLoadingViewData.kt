/*
 * Holds what the game loading screen shows and can be serialised; rgText and fancashEarningRate
 * are its only optional fields.
 */
package com.welbezo.shared.casinogameruntime.model

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameLoadingViewData(
    val gameLoadingTimeoutSeconds: Int,
    val isEligible: Boolean,
    val title: String,
    val imageUrl: String,
    val backgroundImageUrl: String,
    val primaryColor: String,
    val rgText: String?,
    val fancashEarningRate: TextItemViewData?
)
