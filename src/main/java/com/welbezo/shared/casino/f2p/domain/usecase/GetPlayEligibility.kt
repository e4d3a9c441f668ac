/*
 * Declares a suspending lookup of play eligibility for a game id, wrapped in a DataResult.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.core.DataResult

interface GetPlayEligibility {
    suspend operator fun invoke(gameId: String): DataResult<PlayEligibilityDomainData, Unit>
}
