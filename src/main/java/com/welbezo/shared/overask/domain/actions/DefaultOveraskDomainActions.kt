/*
 * Domain-layer pass-through that hands overask status and commands to an OveraskRepository
 * unchanged, adding no logic of its own.
 */
package com.welbezo.shared.overask.domain.actions

import com.welbezo.shared.betslippersistence.domain.BetslipOveraskPersistenceData
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult
import kotlinx.coroutines.flow.Flow

class DefaultOveraskDomainActions(private val overaskRepository: OveraskRepository) : OveraskDomainActions {
    /**
     * Exposes the repository's flow instance directly, so collectors see exactly the statuses the
     * repository derives.
     */
    override val overaskStatus: Flow<OveraskData?> = overaskRepository.overaskStatus

    override fun setOveraskFromPersistence(overaskPersistenceData: BetslipOveraskPersistenceData) {
        overaskRepository.setOveraskFromPersistence(overaskPersistenceData)
    }

    /**
     * All arguments, including nulls, go through untouched; the repository decides how missing
     * values are handled.
     */
    override fun startOverAsk(
        betId: String?,
        selectionId: String?,
        overaskExpirationSeconds: Int?,
        maxStake: Double?,
        shouldAlwaysShowGenericError: Boolean,
        wagerRequests: List<WagerRequest>?,
        wagerResult: WagerResult.Pending?,
    ) {
        overaskRepository.startOverAsk(
            betId,
            selectionId,
            overaskExpirationSeconds,
            maxStake,
            shouldAlwaysShowGenericError,
            wagerRequests,
            wagerResult,
        )
    }
}
