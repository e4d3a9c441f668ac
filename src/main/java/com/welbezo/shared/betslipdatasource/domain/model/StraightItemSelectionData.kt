/*
 * Pairs a SelectionData with its mainline flag, bet page and pre-pack flag, where the page
 * defaults to Unknown and the pre-pack flag to false.
 */
package com.welbezo.shared.betslipdatasource.domain.model

import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionData

data class StraightItemSelectionData(
    val selectionData: SelectionData,
    val isMainline: Boolean,
    val page: BetPage = BetPage.Unknown,
    val isPrePack: Boolean = false,
)
