/*
 * Internal holder pairing one parlay widget with its selection ids, odds text, payout, bet and
 * suspension flag.
 */
package com.welbezo.shared.discover.domain.usecase

import com.welbezo.shared.discover.domain.data.source.DiscoverItemSourceData

internal data class ParlayWidgetOddsData(
    val selectionIds: List<String>,
    val parlay: DiscoverItemSourceData.ParlayWidget,
    val odds: String,
    val payout: Double,
    val bet: Double,
    val suspended: Boolean,
)
