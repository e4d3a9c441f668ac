/*
 * Contract for reporting a wager edit with the old and new amounts, odds, edit route and wager
 * type.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

interface TrackWagerEditUseCase {
    operator fun invoke(
        selectionId: String,
        newWager: String,
        oldWager: String,
        odds: String,
        through: String,
        wagerType: String
    )
}
