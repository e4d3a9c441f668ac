/*
 * Immutable update value pairing a card pack's loaded source result with the filter selected for
 * it.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.core.LoadedResult

data class MarketContainerOperatorData(
    val cardPackId: String,
    val cardsSourceData: LoadedResult<CardSourceData>,
    val selectedFilterName: String,
)
