/*
 * Tracks which market filter is selected for a props card and publishes the filter's load state as
 * a replayed stream. The first setInitialState call builds the starting state from the incoming
 * source data. Later calls ignore their argument and re-run card pack setup in the background for
 * the card last loaded by updateFilter. updateFilter emits Loading, fetches the feed for the card
 * pack id, and emits Error if the fetch fails or the feed is empty. Otherwise it stores the first
 * card, sets it up with the current page codes and emits it.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.MarketFilterSourceData
import com.welbezo.shared.cards.domain.seeding.SetupCardPackUseCase
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.background
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update

class DefaultTopPropsAssistantOperator(
    private val cardsDataSource: CardsDataSource,
    private val setupCardPackUseCase: SetupCardPackUseCase
) : TopPropsAssistantOperator {
    /**
     * Becomes true on the first setInitialState call and is never reset, so only that first call
     * emits an initial state.
     */
    private var initialSet = false

    /**
     * Read each time a card pack is set up, so setPageCodes only affects setups that start after
     * it; starts as SCHEDULE.
     */
    private val _pageCodes = stateFlow(EventSubscriptionPageCodes.SCHEDULE)
    /**
     * With replay = 1, a collector that arrives late still receives the latest state at once.
     */
    private val _filterUpdates: MutableSharedFlow<TopPropsSourceDataState> = sharedFlow(replay = 1)
    /**
     * Set only by updateFilter after a successful fetch. While it is null, repeat setInitialState
     * calls do nothing.
     */
    private var selectedSourceData: CardSourceData? = null

    override fun listenForFilterUpdates(): Flow<TopPropsSourceDataState> = _filterUpdates

    override fun setInitialState(sourceData: CardSourceData) {
        // On repeat calls the sourceData argument is not used; only the stored card is set up
        // again, bypassing the cache.
        if (initialSet) {
            selectedSourceData?.let { oldTopPropData ->
                background {
                    setupCardPackUseCase(
                        cards = listOf(oldTopPropData),
                        pageCodes = _pageCodes.value,
                        fromCache = false,
                        subscriptions = oldTopPropData.subscriptions
                    )
                }
            }
        } else {
            initialSet = true
            when (sourceData) {
                is CardSourceData.TopPropsMarketPagerSourceData -> {
                    // For example, with filters [A not selected, B selected], B's cardPackId and
                    // title seed the state.
                    emitInitialState(
                        cardPackId = sourceData.marketFilters.firstOrNull { it.isSelected == true }?.cardPackId,
                        marketCard = sourceData.marketCard,
                        filters = sourceData.marketFilters
                    )
                }
                is CardSourceData.SGPMarketsSourceData -> {
                    // Filters may be null here, and the pack id then falls back to an empty
                    // string.
                    val cardPackId = sourceData.marketFilters?.firstOrNull {
                        it.isSelected == true
                    }?.cardPackId
                    emitInitialState(
                        cardPackId = cardPackId,
                        marketCard = sourceData.marketCard,
                        filters = sourceData.marketFilters
                    )
                }
                else -> {
                    // Any other source type publishes an Error with an empty pack id and filter
                    // name.
                    _filterUpdates.tryEmit(TopPropsSourceDataState("", LoadedResult.Error(), ""))
                }
            }
        }
    }

    private fun emitInitialState(
        cardPackId: String?,
        marketCard: CardSourceData.MarketDisplayCardSourceData?,
        filters: List<MarketFilterSourceData>?
    ) {
        _filterUpdates.tryEmit(
            TopPropsSourceDataState(
                cardPackId = cardPackId ?: "",
                cardsSourceData = if (marketCard != null) {
                    marketCard.asLoadedResult()
                } else {
                    // With no market card yet, the state stays Loading until updateFilter supplies
                    // one.
                    LoadedResult.Loading()
                },
                selectedFilterName = filters?.firstOrNull { it.isSelected == true }?.title ?: ""
            )
        )
    }

    override fun setPageCodes(pageCodes: EventSubscriptionPageCodes) {
        _pageCodes.update { pageCodes }
    }

    /**
     * Loading is emitted before the fetch, so listeners see the new filter name right away.
     */
    override suspend fun updateFilter(cardPackId: String, filterName: String) {
        _filterUpdates.tryEmit(
            TopPropsSourceDataState(
                cardPackId = cardPackId,
                cardsSourceData = LoadedResult.Loading(),
                selectedFilterName = filterName
            )
        )
        // getOrNull turns a failed result into null, so a failure and a missing feed are handled
        // the same way.
        val feed = cardsDataSource.getFeed(key = cardPackId).getOrNull()
        if (feed == null) {
            _filterUpdates.tryEmit(
                TopPropsSourceDataState(
                    cardPackId = cardPackId,
                    cardsSourceData = LoadedResult.Error(),
                    selectedFilterName = filterName
                )
            )
            return
        }

        // Only the first card of the feed is used, and an empty feed is reported as an Error.
        val newTopPropData = feed.feed.firstOrNull()
        if (newTopPropData == null) {
            _filterUpdates.tryEmit(
                TopPropsSourceDataState(
                    cardPackId = cardPackId,
                    cardsSourceData = LoadedResult.Error(),
                    selectedFilterName = filterName
                )
            )
            return
        }
        // Stored before setup so that a later setInitialState call can set this card up again.
        selectedSourceData = newTopPropData
        // Setup is awaited, so the loaded state is emitted only after it returns.
        setupCardPackUseCase(
            cards = listOf(newTopPropData),
            pageCodes = _pageCodes.value,
            fromCache = false,
            subscriptions = newTopPropData.subscriptions
        )
        _filterUpdates.tryEmit(
            TopPropsSourceDataState(
                cardPackId = cardPackId,
                cardsSourceData = newTopPropData.asLoadedResult(),
                selectedFilterName = filterName
            )
        )
    }
}
