/*
 * Builds search request parameters from a query state. On the SEP page, a short query without
 * ignoreCharacterCount gives an empty map; otherwise the map holds the query and, when applicable,
 * an intermediate flag.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.repository.SearchQueryState
import com.welbezo.shared.cards.domain.repository.isIntermediateState
import com.welbezo.shared.cards.extensions.isSearchable
import com.welbezo.shared.core.extensions.mapOfNotNull
import com.welbezo.shared.models.domain.bets.BetPage

/**
 * Example: on SEP, "ab" without ignoreCharacterCount has length 2, which is below 3, so it yields
 * an empty map, while "abc" goes on to the else branch.
 */
internal suspend fun searchQueryParams(interactor: CardDealerInteractor, isFocused: Boolean, state: SearchQueryState): Map<String, String> = if (interactor.page.toBetPage() == BetPage.SEP && !state.ignoreCharacterCount && state.query.length < 3) {
    mapOf()
} else
    mapOfNotNull(
        "query" to state.query,
        "intermediate" to "true"
            .takeIf { state.isIntermediateState(isFocused) && interactor.page.toBetPage().isSearchable }
    )
