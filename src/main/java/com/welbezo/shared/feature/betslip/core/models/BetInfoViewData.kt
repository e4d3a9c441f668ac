/*
 * Immutable view data describing a bet's title, market details and odds status.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * Only title and oddsStatus must be supplied; market info defaults to an empty list and isTappable
 * to false.
 */
data class BetInfoViewData(
    val title: TextGroupViewData,
    val subtitle: TextItemViewData? = null,
    val marketInfoViewData: List<TextItemViewData> = emptyList(),
    val oddsStatusViewData: OddsStatusViewData,
    val liveIndicator: TextGroupViewData? = null,
    val isTappable: Boolean = false
)
