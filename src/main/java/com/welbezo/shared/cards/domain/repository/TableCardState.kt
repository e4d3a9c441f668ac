/*
 * Pairs a table card's source data with whether it is expanded.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData

data class TableCardState(
    val expanded: Boolean,
    val sourceData: CardSourceData.TableCardSourceData,
)
