/*
 * Turns a market container source card into card view data: a header, a row of filter tabs that
 * each point to a card pack, and the market cards of the selected pack. invoke first resolves the
 * event, an optional table-expansion repository and an optional container operator from the
 * assistant repository, and may mark the container as expanded up front. It then follows the set
 * of expanded header ids and picks an output for each emission. A container with one filter
 * becomes a plain market card, a collapsed container shows only its header, and an expanded
 * container combines operator data with filter-tab updates.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes.Companion.toSubscriptionCode
import kotlinx.coroutines.flow.flowOf
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.CardSourceData.MarketContainerCardSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData.MarketDisplayCardSourceData
import com.welbezo.shared.cards.domain.data.source.MarketFilterSourceData
import com.welbezo.shared.cards.domain.operators.MarketContainerAssistantOperator
import com.welbezo.shared.cards.domain.operators.MarketContainerOperatorData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.CardsViewData.MarketContainerCard
import com.welbezo.shared.cards.models.MarketPagerFilter
import com.welbezo.shared.cards.usecases.MarketContainerCardHelperUseCase
import com.welbezo.shared.cards.usecases.STATE
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction.MarketContainerFilterSelected
import com.welbezo.shared.core.cards.ScreenInputAction.MarketContainerFilterSelected.MarketContainerAnalytics
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.repository.TableIdRepository
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFeature
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketTypeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.reflect.KClass

/**
 * Nested market cards are delegated to marketCardGenerator, and placeholder content for non-loaded
 * states comes from marketContainerCardHelperUseCase.
 */
public class MarketContainerCardGenerator constructor(
  private val marketCardGenerator: MarketCardGenerator,
  private val marketCardTableExpansionStateUseCase: MarketCardTableExpansionStateUseCase,
  private val marketDomainActions: MarketUpdateSource,
  private val mapMarketTypeUseCase: MapMarketTypeUseCase,
  private val marketContainerCardHelperUseCase: MarketContainerCardHelperUseCase,
) : CardGenerator<MarketContainerCardSourceData>() {

  override val clazzType: KClass<MarketContainerCardSourceData> = MarketContainerCardSourceData::class

  override fun invoke(
    sourceData: MarketContainerCardSourceData,
    initData: GeneratorInitData,
    assistantAccess: AssistantAccess,
    analyticsData: (AnalyticsInput) -> ContentCardAnalytics
  ): Flow<List<CardsViewData>> {
    // A null card gives an empty event id, and the event lookup, operator key and container key
    // all reuse that value.
    val eventId = sourceData.card?.eventId.orEmpty()

    val sportingEvent = (marketDomainActions as MarketUpdateManager).findEvent(eventId)
    val sport = sportingEvent?.sport
    // Any event that is missing or not LIVE counts as pregame here, both for the expansion rule
    // and for the analytics eventState.
    val isInLive = sportingEvent?.eventMatchState == SportingEventMatchState.LIVE

    val tableIdRepository = initData.assistantRepository.getAssistant(
      key = AssistantKey.TableExpansionStateKey(TableIdRepositoryFeature.MARKET_CONTAINER)
    ) as? TableIdRepository
    // Without a repository the expanded-id set is always empty, so a multi-filter container can
    // then only render collapsed.
    val tableIdsFlow = tableIdRepository?.tableIdsFlow ?: flowOf(emptySet<String>())

    // Index and title together identify the header, for example index 3 with title "Goals" gives
    // "3-Goals".
    val headerIdForContainer = "${initData.index}-${sourceData.title}"
    // With eventId "e1", tab name "Main" and title "Goals" this yields "e1-Main-Goals". The same
    // key becomes the card id and is sent back with every filter-selected action.
    val containerKey = sourceData.card?.eventId.orEmpty()
      .plus("-")
      .plus(initData.baseAnalyticsData.tabName.orEmpty())
      .plus("-")
      .plus(sourceData.title)
    val marketContainerOperator = (initData.assistantRepository
      .getAssistant(
        key = AssistantKey.MarketContainerAssistantKey(
          eventId = sourceData.card?.eventId.orEmpty(),
          key = containerKey,
        )
      ) as? MarketContainerAssistantOperator)?.apply {
        // Page codes and initial state are pushed into the operator before listenForUpdates is
        // called.
        setPageCodes(initData.baseAnalyticsData.betPage.toSubscriptionCode())
        setInitialState(sourceData)
      }
    // With no operator the fallback emits once. It uses the pack id and title of the first
    // selected filter (empty if none is selected), and the embedded card as Loaded, or Error if
    // the card is null.
    val marketContainerCardDataFlow = marketContainerOperator?.listenForUpdates() ?: run {
      flowOf(
        MarketContainerOperatorData(
          cardPackId = sourceData.marketFilters.firstOrNull { it.isSelected }?.cardPackId.orEmpty(),
          cardsSourceData = sourceData.card?.asLoadedResult() ?: LoadedResult.Error(),
          selectedFilterName = sourceData.marketFilters.firstOrNull { it.isSelected }?.title.orEmpty(),
        ),
      )
    }

    val marketCardState = marketCardTableExpansionStateUseCase.getRuleUsed(
      isInLive,
      sport,
      initData,
      marketCode = (sourceData.card?.group?.codes?.firstOrNull().orEmpty())
    )
    // Containers whose index is below the rule's groupExpandedCount open already expanded, so with
    // a count of 2, indexes 0 and 1 expand but 2 does not. This needs a repository.
    if (marketCardState.groupExpandedCount > initData.index && tableIdRepository != null) {
      tableIdRepository.updateTableExpandedState(headerIdForContainer, true)
    }

    val sourceCode = sourceData.card?.group?.codes?.firstOrNull().orEmpty()

    // flatMapLatest rebuilds the output for each new expanded-id set and cancels the previous
    // inner flow, so expanding or collapsing this header switches between the collapsed and
    // expanded branches.
    return tableIdsFlow.flatMapLatest { tableExpandedIds ->
      if (sourceData.marketFilters.size == 1) {
        // Exactly one source filter skips tabs and expansion entirely. The embedded card is
        // rendered directly, or no cards are emitted when it is null.
        sourceData.card?.let {
          marketCardGenerator.invoke(it, initData, assistantAccess, analyticsData)
        } ?: flowOf(emptyList<CardsViewData>())
      } else if (!tableExpandedIds.contains(headerIdForContainer)) {
        // Collapsed: the header is built with its expanded flag false, and the card carries no
        // tabs and no display items.
        val marketHeader = marketContainerCardHelperUseCase.generateMarketContainerHeader(sourceData, false, headerIdForContainer)
        MarketContainerCard(
          cardId = containerKey,
          title = marketHeader,
          cardRevision = nextRevision(),
          marketFilters = emptyList(),
          marketDisplayItem = emptyList(),
        ).asList().asFlow()
      } else {
        // combine only emits once both sides have emitted, so the filter-update flow gets an empty
        // first value through onStart. An empty tab list then falls back to
        // sourceData.marketFilters below. Without an updateToken or an operator the tabs always
        // come from the source.
        marketContainerCardDataFlow
          .combine(
            sourceData.updateToken?.let { triggerToken ->
              marketContainerOperator?.triggerFilterUpdatesFlow(triggerToken)
                ?.onStart { emit(emptyList()) }
            } ?: flowOf(emptyList<MarketFilterSourceData>())
          ) { a, b ->
            Pair(a, b)
          }.flatMapLatest { (operatorData, filterTabs) ->

            val pagerFilters = filterTabs.ifEmpty { sourceData.marketFilters }
            // A single tab renders the selected pack's card without container chrome. Loading,
            // Error or non-display data yield an empty list here.
            if (pagerFilters.count() == 1) {
              (operatorData.cardsSourceData.ifLoaded() as? MarketDisplayCardSourceData)?.let { marketCardGenerator.invoke(it, initData, assistantAccess, analyticsData) }
                ?: flowOf(emptyList<CardsViewData>())
            } else {
              val selectedCardsPackId = operatorData.cardPackId
              // A tab counts as selected when its cardPackId equals the operator's, so filters
              // that share a pack id are all marked selected. Selected and unselected tabs differ
              // only in background and text color.
              val marketFilterTabs = pagerFilters.map { filter ->
                val isSelected = filter.cardPackId == selectedCardsPackId
                // Analytics take marketCode from the currently loaded pack's card, while
                // marketType is mapped from the source card's first group code.
                MarketPagerFilter(
                  id = filter.id,
                  content = ButtonViewData(
                    id = filter.id,
                    primary = filter.title,
                    isActive = true,
                    backgroundColor = if (isSelected) "#FFFFFF" else "#00FFFFFF",
                    primaryColor = if (isSelected) "#000000" else "#8CFFFFFF",
                    borderColor = "#D9000000",
                    layoutInfo = ButtonLayout(
                      horizontalPadding = HorizontalButtonPadding.Fixed(12.0),
                      height = 36.0,
                    ),
                  ),
                  isSelected = isSelected,
                  action = MarketContainerFilterSelected(
                    eventId = eventId,
                    cardPackId = filter.cardPackId,
                    filterName = filter.title,
                    key = containerKey,
                    analytics = MarketContainerAnalytics(
                      pageName = initData.baseAnalyticsData.betPage.name,
                      eventId = eventId,
                      eventName = sportingEvent?.name.orEmpty(),
                      eventState = if (isInLive) "LIVE" else "PREGAME",
                      marketCardTitle = sourceData.title,
                      marketCardFilterTitle = filter.title,
                      marketIdsList = sourceData.card?.markets?.map { it.id }.orEmpty(),
                      marketCode = (operatorData.cardsSourceData.ifLoaded() as? MarketDisplayCardSourceData)?.group?.codes?.firstOrNull().orEmpty(),
                      marketType = mapMarketTypeUseCase(
                        marketCode = sourceCode
                      ).name,
                      marketTitle = "${sourceData.title} - ${filter.title}"
                    ),
                  ),
                )
              }

              if(marketFilterTabs.none { it.isSelected }) {
                // no tab matches the selected card pack, so load the feed of the first filter
                marketContainerOperator?.getFeedForMarketFilter(
                  cardPackId = pagerFilters.firstOrNull()?.cardPackId.orEmpty(),
                  filterName = pagerFilters.firstOrNull()?.title.orEmpty()
                )
              }

              // Each non-loaded state becomes a container with its tabs and the helper's
              // placeholder content for LOADING, ERROR or UNAVAILABLE.
              when (val cardsSourceData = operatorData.cardsSourceData) {
                is LoadedResult.Loading -> getMarketContainerCard(containerKey, headerIdForContainer, sourceData, marketFilterTabs, STATE.LOADING).asFlow()
                is LoadedResult.Loaded -> {
                  val loadedCard = cardsSourceData.data as? MarketDisplayCardSourceData
                  if (loadedCard != null) {
                    // The copied initData sets parentCardType so the nested market card is
                    // generated as part of a container.
                    marketCardGenerator.invoke(loadedCard, initData.copy(parentCardType = "market_container_card"), assistantAccess, analyticsData).map { cards ->
                      if (cards.isEmpty()) {
                        // An empty nested result shows the UNAVAILABLE placeholder, so the tabs
                        // stay on screen.
                        getMarketContainerCard(containerKey, headerIdForContainer, sourceData, marketFilterTabs, STATE.UNAVAILABLE)
                      } else {
                        MarketContainerCard(
                          cardId = containerKey,
                          title = marketContainerCardHelperUseCase.generateMarketContainerHeader(sourceData, true, headerIdForContainer),
                          cardRevision = nextRevision(),
                          marketFilters = marketFilterTabs,
                          marketDisplayItem = cards,
                        ).asList()
                      }
                    }
                  } else {
                    // Loaded data that is not a market display card emits no cards at all, with no
                    // header and no tabs.
                    flowOf(emptyList<CardsViewData>())
                  }
                }

                is LoadedResult.Error -> getMarketContainerCard(containerKey, headerIdForContainer, sourceData, marketFilterTabs, STATE.ERROR).asFlow()
                is LoadedResult.Unavailable -> getMarketContainerCard(containerKey, headerIdForContainer, sourceData, marketFilterTabs, STATE.UNAVAILABLE).asFlow()
              }
            }
          }
      }
    }
  }

  /**
   * Builds an expanded container around state-specific placeholder content from the helper. Each
   * call takes a new revision from nextRevision.
   */
  private fun getMarketContainerCard(
    containerKey: String,
    headerIdForContainer: String,
    sourceData: MarketContainerCardSourceData,
    marketFilterTabs: List<MarketPagerFilter>,
    state: STATE
  ): List<CardsViewData> = MarketContainerCard(
    cardId = containerKey,
    title = marketContainerCardHelperUseCase.generateMarketContainerHeader(sourceData, true, headerIdForContainer),
    cardRevision = nextRevision(),
    marketFilters = marketFilterTabs,
    marketDisplayItem = marketContainerCardHelperUseCase.getCardForState(state),
  ).asList()

}
