/*
 * Picks the casino game whose id matches the saved preference, falling back to the first game in
 * the list when nothing matches.
 */
package com.welbezo.shared.instantblackjack.utils

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame

/**
 * A null or empty list gives null.
 */
fun getSelectedInstantBlackjackGame(
    instantBlackjackGameIdPref: AccountPreferenceData.InstantBlackjackGameId?,
    casinoGames: List<InstantBlackjackCasinoGame>?
) =
    casinoGames?.firstOrNull { it.gameId == instantBlackjackGameIdPref?.gameId } ?: casinoGames?.firstOrNull()
