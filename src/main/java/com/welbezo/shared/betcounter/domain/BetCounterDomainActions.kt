/*
 * Domain-level bet counter operations: stream load states for a page's events, and reset a page.
 * The key defaults to the page's name.
 */
package com.welbezo.shared.betcounter.domain

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow

interface BetCounterDomainActions {

    fun getBetCounterData(
        isEnabled: Boolean,
        page: BetPage,
        key: String = page.name,
        eventIds: List<String>,
    ): Flow<LoadedResult<BetCounterContextData>>

    fun resetPage(page: BetPage)
}
