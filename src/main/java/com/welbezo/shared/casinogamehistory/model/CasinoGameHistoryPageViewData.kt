/*
 * Immutable view state for one game history page: tile, transactions, optional wager total and
 * play-again action.
 */
package com.welbezo.shared.casinogamehistory.model

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryScreenInputActions

data class CasinoGameHistoryPageViewData(
    val title: String,
    val gameTile: GameTileViewData,
    val transactions: List<CasinoTransactionViewData>,
    val totalWager: TotalWagerViewData?,
    val playAgainAction: CasinoGameHistoryScreenInputActions,
)
