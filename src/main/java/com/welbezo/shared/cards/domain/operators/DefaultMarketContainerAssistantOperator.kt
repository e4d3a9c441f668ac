/*
 * Keeps one observable state holding the card pack of the chosen market filter, and exposes it as
 * a flow. That state is filled once from initial source data, or by fetching a feed and setting up
 * its first card. The fetch passes the page codes current at that moment to the setup step, so
 * setPageCodes must run before getFeedForMarketFilter for those codes to apply. A separate cold
 * flow polls the feed by update token and emits market filter lists until no further token or
 * positive delay remains.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardUpdateToken
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.MarketFilterSourceData
import com.welbezo.shared.cards.domain.seeding.SetupCardPackUseCase
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * [MarketContainerAssistantOperator] that loads the card pack of a selected market filter through
 * [cardsDataSource], sets it up with [setupCardPackUseCase] and publishes the result.
 */
class DefaultMarketContainerAssistantOperator(
  private val cardsDataSource: CardsDataSource,
  private val setupCardPackUseCase: SetupCardPackUseCase
) : MarketContainerAssistantOperator {

  /**
   * Guards setInitialState so only the first call writes the state; later calls are ignored, even
   * after getFeedForMarketFilter has replaced the feed.
   */
  var isInitialData = false

  private val _pageCodes = stateFlow(EventSubscriptionPageCodes.SCHEDULE)
  /**
   * Starts as an error with an empty id and filter name until setInitialState or a fetch replaces
   * it.
   */
  private val _feedForFilters = stateFlow(
    MarketContainerOperatorData(
      cardPackId = "",
      cardsSourceData = LoadedResult.Error(),
      selectedFilterName = "",
    )
  )

  override suspend fun getFeedForMarketFilter(cardPackId: String, filterName: String) {
    // A failed or absent feed maps to Error, while a feed with no cards maps to Unavailable below,
    // so collectors can tell the two cases apart.
    val feed = cardsDataSource.getFeed(cardPackId).getOrNull()
    if (feed == null) {
      _feedForFilters.value = MarketContainerOperatorData(
        cardPackId = cardPackId,
        cardsSourceData = LoadedResult.Error(),
        selectedFilterName = filterName
      )
      return
    }

    val cardPackSource = feed.feed.firstOrNull()
    if (cardPackSource == null) {
      _feedForFilters.value = MarketContainerOperatorData(
        cardPackId = cardPackId,
        cardsSourceData = LoadedResult.Unavailable(),
        selectedFilterName = filterName
      )
      return
    }

    val cardSources = listOf(cardPackSource)
    val eventSubscriptions = cardPackSource.subscriptions
    // Setup is awaited before publishing, so collectors see the pack only after this call returns,
    // set up with the page codes current at this moment.
    setupCardPackUseCase(
      cards = cardSources,
      pageCodes = _pageCodes.value,
      fromCache = false,
      subscriptions = eventSubscriptions
    )

    _feedForFilters.value = MarketContainerOperatorData(
      cardPackId = cardPackId,
      cardsSourceData = cardPackSource.asLoadedResult(),
      selectedFilterName = filterName
    )
  }

  /**
   * Returns the state itself, so a new collector gets the latest value at once and repeated equal
   * values are not re-emitted.
   */
  override fun listenForUpdates(): Flow<MarketContainerOperatorData> {
    return _feedForFilters
  }

  override fun setInitialState(sourceData: CardSourceData.MarketContainerCardSourceData) {
    if (isInitialData) return

    isInitialData = true
    // The selected filter is the first one with isSelected; with none, the id and name become
    // empty strings, and a missing card gives Loading rather than Error.
    _feedForFilters.value = MarketContainerOperatorData(
      cardPackId = sourceData.marketFilters.firstOrNull { it.isSelected }?.cardPackId.orEmpty(),
      cardsSourceData = sourceData.card?.asLoadedResult() ?: LoadedResult.Loading(),
      selectedFilterName = sourceData.marketFilters.firstOrNull { it.isSelected }?.title.orEmpty()
    )
  }

  override fun setPageCodes(pageCodes: EventSubscriptionPageCodes) {
    _pageCodes.update { pageCodes }
  }

  override fun triggerFilterUpdatesFlow(
    updateToken: CardUpdateToken
  ): Flow<List<MarketFilterSourceData>> = flow {
    // A duration that isn't a whole number, such as "5s", becomes 0, which makes poll return at
    // once, so the flow completes without emitting.
    val durationMs = updateToken.durationMs.toLongOrNull() ?: 0L
    poll(collector = this, operator = this@DefaultMarketContainerAssistantOperator, durationMs = durationMs, token = updateToken.token)
  }

  /**
   * Waits [durationMs], reloads the feed for [token], emits its market filters and keeps polling
   * with the next update token while one is present.
   */
  private tailrec suspend fun poll(
    collector: FlowCollector<List<MarketFilterSourceData>>,
    operator: DefaultMarketContainerAssistantOperator,
    durationMs: Long,
    token: String
  ) {
    // Each round needs an active coroutine, a positive delay and a non-empty token; for example, a
    // duration of "3000" waits 3 s, fetches, emits, then recurses with the feed's next token. A
    // failed fetch ends polling silently, while a first card of another type emits one empty list
    // and ends.
    if (currentCoroutineContext().isActive && durationMs > 0 && token.isNotEmpty()) {
      delay(durationMs)
      val feed = operator.cardsDataSource.getFeed(token).getOrNull() ?: return
      val cardResult = feed.feed.firstOrNull()
      val feedCard = cardResult as? CardSourceData.MarketContainerCardSourceData
      if (feedCard == null) {
        collector.emit(emptyList())
        return
      }
      // An empty filter list is still emitted as an empty list, so collectors see that the filters
      // were cleared.
      feedCard.marketFilters.takeIfNotEmpty()?.also { filters -> collector.emit(filters) }
        ?: collector.emit(emptyList())

      val updateToken = feedCard.updateToken
      if (updateToken == null) {
        return
      }
      val nextDuration = updateToken.durationMs.toLongOrNull() ?: 0L
      // tailrec turns this recursion into a loop, so long polling doesn't grow the stack.
      return poll(collector, operator, durationMs = nextDuration, updateToken.token)
    }
  }
}
