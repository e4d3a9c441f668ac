package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.operators.CardsFooterOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Generates the Page Domain Data for a card dealer page
 * @param cardsPageSetup provides the setup data of the page
 * @param pageCodes page codes to match against subscription updates
 * @param refreshDelegate optional callback, null by default
 */
interface CreatePageDomainDataForCardDealerUseCase {
    /**
     * The cache is passed in, so its contents last as long as the caller keeps it. refreshDelegate
     * defaults to null, but the parameters after it have no defaults. A call that leaves out
     * refreshDelegate must pass deckCache and analyticsActions by name.
     */
    operator fun invoke(
        cardsPageSetup: CardsPageSetup,
        refreshPage: SharedFlow<Unit>,
        refreshDeck: SharedFlow<Unit>,
        forceTabRefresh: Flow<Unit>,
        parameterChange: SharedFlow<Map<String, String>>,
        onLoadDelegate: (SelectedNavigation?) -> Unit,
        feedChange: SharedFlow<SelectedNavigation?>,
        pageCodes: EventSubscriptionPageCodes,
        paginateCardPack: HandleCardPackPaginationUseCase,
        cardsAssistantRepository: CardsAssistantRepository,
        cardHeaderOperator: CardsHeaderOperator,
        cardsFooterOperator: CardsFooterOperator,
        refreshPageActions: List<Flow<Unit>>,
        refreshDelegate: (() -> Unit)? = null,
        deckCache: CardDeckCache,
        analyticsActions: AnalyticsActions
    ): Flow<LoadedResult<PageDomainData>>
}
