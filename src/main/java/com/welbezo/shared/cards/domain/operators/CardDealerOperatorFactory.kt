/*
 * Builds card dealers. Every dealer shares the page-data use case and analytics held by the
 * factory, while all other collaborators come with each call. create passes its arguments straight
 * to DefaultCardDealer and first wraps the raw params StateFlow in
 * DefaultCardDealerParamsProvider.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.CreatePageDomainDataForCardDealerUseCase
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Only the two constructor dependencies are shared between dealers. Two dealers from one factory
 * use the same page-data use case and analytics but separate deck caches, scopes, header and
 * footer operators, and params flows. Because each dealer's collectors run in the scope given to
 * create, cancelling that scope stops only that dealer's work.
 */
class CardDealerOperatorFactory(
    private val createPageDomainData: CreatePageDomainDataForCardDealerUseCase,
    private val analyticsActions: AnalyticsActions,
) {
    /**
     * Each call builds a new DefaultCardDealer, whose cache-clear collector runs in scope. By
     * default params start as an empty map, there is no initial page, and there are no extra page
     * refresh triggers.
     */
    fun create(
        paramsChangeFlow: StateFlow<Map<String, String>> = MutableStateFlow(emptyMap<String, String>()),
        cardsAssistantRepository: CardsAssistantRepository,
        paginateCardPack: HandleCardPackPaginationUseCase,
        cardHeaderOperator: CardsHeaderOperator,
        cardsFooterOperator: CardsFooterOperator,
        refreshTabsProvider: SharedFlow<Unit>,
        page: CardsPageSetup? = null,
        refreshPageActions: List<Flow<Unit>> = emptyList(),
        cardDeckCache: CardDeckCache,
        scope: CoroutineScope,
    ): CardDealerOperator =
        DefaultCardDealer(
            createPageDomainData = createPageDomainData,
            paramsChangeFlow = DefaultCardDealerParamsProvider(paramsChangeFlow),
            deckCache = cardDeckCache,
            analyticsActions = analyticsActions,
            paginateCardPack = paginateCardPack,
            cardsAssistantRepository = cardsAssistantRepository,
            cardHeaderOperator = cardHeaderOperator,
            page = page,
            refreshTabsProvider = refreshTabsProvider,
            refreshPageActions = refreshPageActions,
            cardsFooterOperator = cardsFooterOperator,
            scope = scope,
        )
}
