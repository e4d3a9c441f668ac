/*
 * Builds the parameter map for a dealer page: it passes the query map through for search-like
 * pages, builds boolean flag maps for the others it handles, and returns an empty map for the
 * rest.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.cards.models.DealerPage

class DefaultConstructParamFlowByPageUseCase(
    private val domainCardsConfigAccess: DomainCardsConfigAccess,
) : ConstructParamFlowByPageUseCase {
    override operator fun invoke(
        dealerPage: DealerPage,
        queryMap: Map<String, String>,
        isSearchable: Boolean,
    ): Map<String, String> =
        when {
            dealerPage is DealerPage.Search || dealerPage is DealerPage.CasinoSearch -> {
                queryMap
            }

            (dealerPage is DealerPage.EventDetail || dealerPage is DealerPage.MyBets) &&
                isSearchable ->
                {
                    queryMap
                }

            // Booleans are written as strings, so a live non-tournament page gives inPlay="true"
            // and isTournament="false".
            dealerPage is DealerPage.Switcher -> {
                mapOf("inPlay" to "${dealerPage.isLive}", "isTournament" to "${dealerPage.isTournament}")
            }

            // Reached only by event detail pages that are not searchable; isTournament is "true"
            // only if golf data viz is enabled and the page is a tournament.
            dealerPage is DealerPage.EventDetail -> {
                mapOf("isTournament" to "${domainCardsConfigAccess.golfDataVizConfig.enabled && dealerPage.isTournament}")
            }

            else -> emptyMap()
        }
}
