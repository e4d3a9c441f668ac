/*
 * Contract implemented by DefaultTrySetStatTrackerUseCase: it returns eligible stat selection ids
 * and may subscribe to them.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData

interface TrySetStatTrackerUseCase {
    operator fun invoke(
        bets: List<BetData>,
        alreadySubscribedIds: List<Long>
    ): List<Long>
}
