/*
 * Groups a card pack id, its card source data wrapped in LoadedResult, and the selected filter
 * name into one immutable value.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.core.LoadedResult

data class TopPropsSourceDataState(
    val cardPackId: String,
    val cardsSourceData: LoadedResult<CardSourceData>,
    val selectedFilterName: String,
)
