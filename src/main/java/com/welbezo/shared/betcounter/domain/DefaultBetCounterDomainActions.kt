/*
 * Passes bet counter requests straight to the injected repository with no logic of its own, so
 * loading and page resets behave exactly as the repository does.
 */
package com.welbezo.shared.betcounter.domain

import com.welbezo.shared.models.domain.bets.BetPage

class DefaultBetCounterDomainActions(
    private val repository: BetCounterDataRepository,
) : BetCounterDomainActions {

    override fun getBetCounterData(
        isEnabled: Boolean,
        page: BetPage,
        key: String,
        eventIds: List<String>
    ) = repository.loadBetCounter(isEnabled, page, key, eventIds)

    override fun resetPage(page: BetPage) {
        repository.reset(page)
    }
}
