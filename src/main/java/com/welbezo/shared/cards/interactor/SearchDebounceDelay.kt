/*
 * Supplies the debounce timeout for each search query state. The query seen while the interactor's
 * firstEmission flag is set gets zero delay, and every query after it gets 300 ms.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.repository.SearchQueryState
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SearchDebounceDelay(private val interactor: CardDealerInteractor): (SearchQueryState) -> Duration  {
    override fun invoke(state: SearchQueryState): Duration {
        // The first query is passed on without delay.
        val delay = if (interactor.firstEmission) {
            // The flag lives on the interactor, so clearing it here affects every
            // SearchDebounceDelay built for that same interactor.
            interactor.firstEmission = false
            0.toDuration(DurationUnit.MILLISECONDS)
        } else 300L.toDuration(DurationUnit.MILLISECONDS)

        return delay
    }
}
