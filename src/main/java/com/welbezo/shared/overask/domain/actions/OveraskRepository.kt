/*
 * Declares the same members as OveraskDomainActions, with identical signatures: the overask state
 * flow, the start call and the restore from persistence.
 */
package com.welbezo.shared.overask.domain.actions

import com.welbezo.shared.betslippersistence.domain.BetslipOveraskPersistenceData
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult
import kotlinx.coroutines.flow.Flow

interface OveraskRepository {
    val overaskStatus: Flow<OveraskData?>

    /**
     * Every argument is nullable, and the expiration is given in seconds. As in
     * OveraskDomainActions, callers that skip the defaulted flag must name the arguments after it.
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
