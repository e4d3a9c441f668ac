/*
 * Declares the overask operations: a flow of the current overask state that may emit null, a call
 * that starts an overask, and a call that restores one from betslip persistence data.
 */
package com.welbezo.shared.overask.domain.actions

import com.welbezo.shared.betslippersistence.domain.BetslipOveraskPersistenceData
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult
import kotlinx.coroutines.flow.Flow

interface OveraskDomainActions {
    val overaskStatus: Flow<OveraskData?>

    /**
     * The defaulted flag comes before parameters that have no default, so a caller that leaves it
     * out must name the arguments after it.
     */
    fun startOverAsk(
        betId: String?,
        selectionId: String?,
        overaskExpirationSeconds: Int?,
        maxStake: Double?,
        shouldAlwaysShowGenericError: Boolean = false,
        wagerRequests: List<WagerRequest>?,
        wagerResult: WagerResult.Pending?
    )

    fun setOveraskFromPersistence(overaskPersistenceData: BetslipOveraskPersistenceData)
}
