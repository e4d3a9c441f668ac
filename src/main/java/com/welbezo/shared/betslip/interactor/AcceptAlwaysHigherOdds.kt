/*
 * Records an account preference through the interactor's preference actions, setting bet-placement
 * odds changes to always accept higher odds.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceInitiatedFrom
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType

/**
 * Persist the always-higher odds preference selected in a placement prompt.
 */
internal suspend fun DefaultBetslipInteractor.acceptAlwaysHigherOdds() {
    // The change is tagged with PROMPT as its source, and the call suspends until updatePreference
    // returns.
    prefActions.updatePreference(
        data = AccountPreferenceData.BetPlacementOddsChange(
            OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER
        ),
        initiatedFrom = AccountPreferenceInitiatedFrom.PROMPT
    )
}
