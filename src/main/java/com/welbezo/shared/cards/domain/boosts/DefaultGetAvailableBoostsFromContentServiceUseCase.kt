/*
 * Collects the boosted bets shown on the discover page by running a card dealer once and reading
 * its first fully loaded feed. It builds a search-page assistant, a pagination use case, header
 * and footer operators that report nothing available, and a coroutine scope whose job is a child
 * of the caller's job. After dealing, it waits for the first loaded page, cancels that scope, and
 * flattens boosted cards from the feed and from its carousels into one list.
 */
package com.welbezo.shared.cards.domain.boosts

import com.welbezo.shared.cards.domain.assistants.CardAssistantsFactory
import com.welbezo.shared.cards.domain.models.CardData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.operators.CardDealerOperatorFactory
import com.welbezo.shared.cards.domain.operators.CardsFooterOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.operators.FooterAvailability
import com.welbezo.shared.cards.domain.operators.HeaderAvailability
import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.pagination.DefaultCardPaginationHost
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCaseFactory
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.discover.domain.models.DiscoverBoostedItem
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class DefaultGetAvailableBoostsFromContentServiceUseCase(
    private val operatorFactory: CardDealerOperatorFactory,
    private val assistantFactory: CardAssistantsFactory,
    private val paginateUseCaseFactory: HandleCardPackPaginationUseCaseFactory,
    private val cardDeckCache: CardDeckCache
) : GetAvailableBoostsFromContentServiceUseCase {

    override suspend fun invoke(
        deckCache: CardDeckCache
    ): DataResult<List<DiscoverBoostedItem>, Unit> {
        val assistant = assistantFactory.create(BetPage.SEARCH)
        // Pagination is built over the injected cardDeckCache, while the dealer below receives the
        // deckCache argument.
        val paginationUseCase = paginateUseCaseFactory.create(
            deckCache = cardDeckCache, paginationHost = DefaultCardPaginationHost()
        )
        // The dealer's cache-clear collector runs only while this call uses the dealer.
        val dealerScope = CoroutineScope(currentCoroutineContext() + Job(currentCoroutineContext().job))
        val dealer = operatorFactory.create(
            cardsAssistantRepository = assistant,
            paginateCardPack = paginationUseCase,
            cardHeaderOperator = object : CardsHeaderOperator {
                // Header writes are dropped, and getHeader emits a single Unavailable, so the
                // dealt page carries no header.
                override fun clearHeader() = Unit
                override fun setHeader(key: String, header: HeaderSourceData) = Unit
                override fun getHeader(key: String): Flow<HeaderAvailability> {
                    return flowOf(HeaderAvailability.Unavailable)
                }
            },
            cardsFooterOperator = object : CardsFooterOperator {
                // Footer writes are dropped in the same way, and getFooter always reports
                // Unavailable.
                override fun setFooter(key: String, footer: FooterSourceData) = Unit
                override fun getFooter(key: String): Flow<FooterAvailability> {
                    return flowOf(FooterAvailability.Unavailable)
                }
            },
            refreshTabsProvider = sharedFlow(),
            cardDeckCache = deckCache,
            scope = dealerScope,
        )
        // firstOrNull suspends until a page is Loaded and its feed is also Loaded, skipping any
        // other states; it gives null if the flow completes first. The second check cannot see the
        // erased list type, so it tests only for the Loaded class.
        val result = dealer
            .deal(CardsPageSetup.Discover)
            .filterIsInstance<LoadedResult.Loaded<PageDomainData>>()
            .map { it.data.feed }
            .filterIsInstance<LoadedResult.Loaded<List<CardData>>>()
            .firstOrNull()
        // Cancelling after the first result stops the dealer's collectors; because the job is a
        // child of the caller's job, cancelling the caller also stops them.
        dealerScope.cancel()
        // Top-level boosted cards come first, then carousel ones. For example, the feed [Boosted
        // A, Carousel[Boosted B, Other], Boosted C] gives [A, C, B].
        val items = result?.data?.let { cards ->
            cards
                .filterIsInstance<CardData.BoostedBetCard>()
                .map { card -> card.data } +
                    cards
                        .filterIsInstance<CardData.CarouselCard>()
                        .flatMap { card ->
                            card.data
                                .filterIsInstance<CardData.BoostedBetCard>()
                                .map { card -> card.data }
                        }
        }.orEmpty()
        // The result is always Success, holding an empty list when no loaded feed arrived.
        return DataResult.Success(items)
    }
}
