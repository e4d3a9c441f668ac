/*
 * Builds card screen providers by joining dependencies injected once into the factory with values
 * that belong to a single screen, and returns them as DefaultCardDealerProvider instances.
 * Construct the factory once, then call create once per screen: the constructor dependencies are
 * reused by every provider it builds. Per-screen inputs, such as the page data stream, caches,
 * operators, scope and action callback, are passed straight through, so nothing made for one
 * screen reaches another. Callers see only the CardDealerProvider interface.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.operators.CardsFooterOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.cards.generator.GenerateHeaderUseCase
import com.welbezo.shared.cards.generator.footer.GenerateFooterUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsLoggedOutViewDataUseCase
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import com.welbezo.shared.casino.providers.CasinoAppStateProvider
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.educatorprompt.EducatorPromptService
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.stats.domain.actions.StatsDomainActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every constructor parameter is a dependency shared by all providers this factory builds. Each
 * one is passed unchanged into every create call, so the factory adds no state of its own beyond
 * holding these references. The names of two parameters differ from their types:
 * marketDomainActions is a MarketUpdateSource and featureFlagDomainActions is a
 * FeatureConfigDomainActions. Keep these pairings as they are when wiring.
 */
class CardDealerProviderFactory(
    private val cardScreenDisplayContentCreator: CardScreenDisplayContentCreator,
    private val steps: CardDealerProviderSteps,
    private val marketDomainActions: MarketUpdateSource,
    private val betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    private val generateHeaderUseCase: GenerateHeaderUseCase,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val generateMyBetsLoggedOutViewDataUseCase: GenerateMyBetsLoggedOutViewDataUseCase,
    private val featureFlagDomainActions: FeatureConfigDomainActions,
    private val analyticsActions: AnalyticsActions,
    private val generateFooterUseCase: GenerateFooterUseCase,
    private val statsDomainActions: StatsDomainActions,
    private val educatorPromptService: EducatorPromptService,
    private val casinoAppStateProvider: CasinoAppStateProvider,
) {

    /**
     * Each call builds a new DefaultCardDealerProvider and returns it under the CardDealerProvider
     * interface, so nothing is cached between calls. Calling it twice for the same page gives two
     * separate providers. hand is that screen's stream of LoadedResult<PageDomainData>. scope is
     * the coroutine scope passed to the provider, and sendClientAction is the callback for
     * ScreenConsumerAction values. These values, together with the caches, operators and
     * pagination host, must belong to the screen being built, because the provider keeps them
     * alongside the shared dependencies.
     */
    fun create(
        hand: Flow<LoadedResult<PageDomainData>>,
        page: DealerPage,
        deckCache: CardDeckCache,
        stateMachineOperator: CardsAssistantRepository,
        paramFlow: StateFlow<Map<String, String>>,
        scope: CoroutineScope,
        cashoutDomainOperator: CashoutDomainOperator,
        cardHeaderOperator: CardsHeaderOperator,
        cardsFooterOperator: CardsFooterOperator,
        paginationHost: CardPaginationHost,
        searchQueryUpdates: SearchQueryUpdates,
        sendClientAction: (ScreenConsumerAction) -> Unit,
    ): CardDealerProvider {
        // Named arguments are required here because some parameters are renamed:
        // stateMachineOperator becomes assistantRepository and the logged-out use case becomes
        // generateLoggedOutMyBetsViewData. cardHeaderOperator is the per-screen header operator and
        // generateHeaderUseCase is the shared use case, so do not swap them.
        return DefaultCardDealerProvider(
            hand = hand,
            deckCache = deckCache,
            paramFlow = paramFlow,
            page = page,
            cardScreenDisplayContentCreator = cardScreenDisplayContentCreator,
            steps = steps,
            assistantRepository = stateMachineOperator,
            marketDomainActions = marketDomainActions,
            betslipDataSourceDomainActions = betslipDataSourceDomainActions,
            sendClientAction = sendClientAction,
            authenticationDomainActions = authenticationDomainActions,
            generateLoggedOutMyBetsViewData = generateMyBetsLoggedOutViewDataUseCase,
            featureFlagDomainActions = featureFlagDomainActions,
            analyticsActions = analyticsActions,
            scope = scope,
            cashoutDomainOperator = cashoutDomainOperator,
            generateHeaderUseCase = generateHeaderUseCase,
            cardHeaderOperator = cardHeaderOperator,
            cardsFooterOperator = cardsFooterOperator,
            generateFooterUseCase = generateFooterUseCase,
            educatorPromptService = educatorPromptService,
            statsDomainActions = statsDomainActions,
            paginationHost = paginationHost,
            searchQueryUpdates = searchQueryUpdates,
            casinoAppStateProvider = casinoAppStateProvider,
        )
    }
}
