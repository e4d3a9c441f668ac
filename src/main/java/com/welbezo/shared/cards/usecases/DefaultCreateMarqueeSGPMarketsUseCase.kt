/*
 * Turns SGP market source data into a flow of one-item lists holding marquee accordion view data,
 * in a collapsed, loading, loaded or error form. A table expansion flow, taken from the assistant
 * repository, decides whether this card is collapsed. Only while it is expanded does the flow
 * follow the top-props filter state: it rebuilds the filter chips and, once market data has
 * loaded, hands that data to the market card generator for the market pages. Both switches use
 * flatMapLatest, so a newer expansion set or filter state cancels the inner flow built for the
 * previous one. The top-props assistant gets its page codes and initial state before its filter
 * updates are listened to.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes.Companion.toSubscriptionCode
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.operators.TopPropsAssistantOperator
import com.welbezo.shared.cards.domain.operators.TopPropsSourceDataState
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.DefaultAssistantAccess
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.generator.MarketCardGenerator
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commondiscoverui.constants.DiscoverConstants
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketDisplayItemViewData
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.cards.tabs.FilterViewData
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.repository.TableIdRepository
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFeature
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

/**
 * Use case whose only dependency is the generator that renders market pages once a filter's market
 * data has loaded.
 */
class DefaultCreateMarqueeSGPMarketsUseCase(
    private val marketCardGenerator: MarketCardGenerator
) : CreateMarqueeSGPMarketsUseCase {

    /**
     * Every emission is a list of exactly one item keyed by the same table id; the shape of that
     * item depends on expansion and on the loaded state.
     */
    override operator fun invoke(
        data: CardSourceData.SGPMarketsSourceData,
        initData: GeneratorInitData,
        analyticsData: (analyticsInput: AnalyticsInput) -> ContentCardAnalytics,
        index: Int
    ): Flow<List<MarqueeMarketDisplayItemViewData>> {

        // Falls back to a flow of one empty set when the assistant is missing or is not a
        // TableIdRepository; an empty set means this table never counts as expanded, so only the
        // collapsed item is emitted.
        val tableExpansionRepo =
            (initData.assistantRepository.getAssistant(
                AssistantKey.TableExpansionStateKey(
                    tableIdRepositoryFeature = TableIdRepositoryFeature.MARQUEE_CARD,
                )
            ) as? TableIdRepository)?.tableIdsFlow ?: flowOf(emptySet())

        // With no market card or no markets this is null, and the string template below then
        // starts with the text "null".
        val offeringId = data.marketCard?.markets?.firstOrNull()?.id
        // Joins the first market id and the title, e.g. id "m1" and title "Player Props" give
        // "m1-Player Props"; this id is the key for both the expansion set and the top-props
        // assistant, so two cards with the same first market and title share that state.
        val tableId = "$offeringId-${data.title}"

        // The table id is passed as the assistant's eventId; if the returned operator is not a
        // TopPropsAssistantOperator, topPropsAssistant is null and the fixed fallback state below
        // is used.
        val topPropsAssistant = initData.assistantRepository.getAssistant(
            key = AssistantKey.TopPropsStateKey(eventId = tableId)
        ).let { operator ->
            (operator as? TopPropsAssistantOperator)?.apply {
                // Runs inside apply on every invocation, so the assistant is configured each time
                // before its filter updates are requested further down.
                setPageCodes(initData.baseAnalyticsData.betPage.toSubscriptionCode())
                // Seeds the assistant with this source data so that its first filter state
                // reflects the card as given.
                setInitialState(data)
            }
        }

        // Without an assistant the filter state is a single fixed value: the card pack id and
        // title of the first selected filter (empty strings when none is selected or there are no
        // filters), and the card's own market data as a loaded result, or an error result when
        // that card is null.
        val filterUpdates =
            topPropsAssistant?.listenForFilterUpdates() ?: flowOf(
                TopPropsSourceDataState(
                    cardPackId = data.marketFilters?.firstOrNull { it.isSelected }?.cardPackId ?: "",
                    cardsSourceData = data.marketCard?.asLoadedResult() ?: LoadedResult.Error(),
                    selectedFilterName = data.marketFilters?.firstOrNull {
                        // Only the first filter flagged selected counts; later selected filters
                        // are ignored.
                        it.isSelected
                    }?.title ?: ""
                )
            )

        // Used only by the collapsed card. The expanded variants build their own analytics with
        // card type "market_accordion".
        val analytics =
            analyticsData(AnalyticsInput(cardType = "marquee_card", title = data.title))

        // Each new set of expanded table ids restarts the inner flow, and whether tableId is in
        // the set picks the collapsed or the expanded output.
        return tableExpansionRepo.flatMapLatest { visibleTables ->

            // A table that is not expanded is shown as a collapsed accordion without markets
            if (visibleTables.contains(tableId).not()) {
                // The collapsed item has no filters, no pages and an empty selected filter id, and
                // its tap action carries isExpanded = false with the marquee_card analytics.
                MarqueeMarketDisplayItemViewData(
                    id = tableId,
                    action = ScreenInputAction.MarqueeMarketAccordionTapped(
                        cardAnalytics = analytics,
                        tableId,
                        isExpanded = false
                    ),
                    isExpanded = false,
                    marketTitle = TextItemViewData(data.title, typography = Typography.Tab_Active),
                    isSGP = data.isSGP,
                    marketFilters = emptyList(),
                    marketPages = emptyList(),
                    selectedFilterId = ""
                ).asList().asFlow()
            } else {
                // Declared once per expansion emission and written inside the filter mapping, so
                // it holds the id of the last filter whose card pack id matched; it is not reset
                // between filter states.
                var selectedFilterId = ""

                // Each filter state rebuilds both the chips and the page content.
                filterUpdates.flatMapLatest { topPropsState ->
                    val filters = data.marketFilters?.mapIndexed { index, filter ->
                        val isSelected = filter.cardPackId == topPropsState.cardPackId
                        // Selection is decided by matching card pack ids against the assistant
                        // state, not by the filter's own isSelected flag, so the highlighted chip
                        // follows the state after another filter is picked.
                        if (isSelected) {
                            // If several filters share the matching card pack id, each is
                            // highlighted and this ends up holding the last one's id.
                            selectedFilterId = filter.id
                        }
                        // The selected chip gets its own text and background colours and no
                        // action; every other chip dispatches a filter-selected action.
                        FilterViewData(
                            id = filter.id,
                            title = filter.title.asTextItemViewData(
                                typography = Typography.P2_Strong,
                                textColor = if (isSelected) "#000000" else "#8CFFFFFF"
                            ),
                            iconURL = filter.iconURL,
                            backgroundColor = if (isSelected) "#FFFFFF" else "#1A1A1A",
                            action = if (isSelected) {
                                // Tapping the filter that is already selected does nothing.
                                ScreenInputAction.NoAction
                            } else {
                                // The analytics carry the zero-based position from mapIndexed,
                                // which shadows the index parameter, and the total count, e.g. the
                                // third of four filters gives filterIndex 2 and filterCount 4.
                                ScreenInputAction.MarqueeFilterSelected(
                                    cardPackId = filter.cardPackId,
                                    filterName = filter.title,
                                    marqueeSGPMarketId = tableId,
                                    analytics = ScreenInputAction.MarqueeFilterSelected.MarqueeFilterSelectedAnalytics(
                                        filterName = filter.title,
                                        filterIndex = index,
                                        filterCount = data.marketFilters?.size ?: 0,
                                        pageName = initData.baseAnalyticsData.betPage.name,
                                        marketAccordionName = data.title
                                    )
                                )
                            }
                        )
                    }

                    // A Loaded result holding MarketDisplayCardSourceData goes through the
                    // generator, with initData copied to parent card type "marquee_card" and bet
                    // box source "market_accordion". A Loaded result holding any other payload
                    // makes the let return null, and so does an Error or any other result; each
                    // null falls through to the error item below.
                    when (val marketDisplayData = topPropsState.cardsSourceData) {
                        is LoadedResult.Loaded -> {
                            (marketDisplayData.data as? CardSourceData.MarketDisplayCardSourceData)?.let { marketCard ->
                                marketCardGenerator(
                                    marketCard,
                                    initData.copy(
                                        parentCardType = "marquee_card",
                                        betBoxSelectedFrom = "market_accordion"
                                    ),
                                    DefaultAssistantAccess(initData.assistantRepository),
                                    analyticsData
                                ).mapLatest { cards ->
                                    cards.filterIsInstance<CardsViewData.MarketPagerCard>().firstOrNull()
                                        ?.let {
                                            // Only the first MarketPagerCard in each generator
                                            // emission supplies the pages; an emission with no
                                            // such card becomes the error item, while the filters
                                            // stay in place.
                                            MarqueeMarketDisplayItemViewData(
                                                id = tableId,
                                                action = ScreenInputAction.MarqueeMarketAccordionTapped(
                                                    cardAnalytics = analyticsData(
                                                        AnalyticsInput(
                                                            cardType = "market_accordion"
                                                        )
                                                    ),
                                                    tableId,
                                                    isExpanded = true
                                                ),
                                                isExpanded = true,
                                                marketTitle = TextItemViewData(
                                                    data.title,
                                                    typography = Typography.Tab_Active
                                                ),
                                                isSGP = data.isSGP,
                                                marketFilters = filters ?: emptyList(),
                                                marketPages = it.marketPages,
                                                selectedFilterId = selectedFilterId
                                            ).asList()
                                        } ?: errorViewData(
                                        tableId,
                                        analyticsData,
                                        data,
                                        filters,
                                        selectedFilterId
                                    ).asList()
                                }
                            }
                        }

                        is LoadedResult.Loading -> {
                            // While loading, the expanded accordion still shows its filters with a
                            // single loading page, emitted once until the next filter state
                            // arrives.
                            MarqueeMarketDisplayItemViewData(
                                id = tableId,
                                action = ScreenInputAction.MarqueeMarketAccordionTapped(
                                    cardAnalytics = analyticsData(
                                        AnalyticsInput(cardType = "market_accordion")
                                    ),
                                    tableId,
                                    isExpanded = true
                                ),
                                isExpanded = true,
                                marketTitle = TextItemViewData(data.title, typography = Typography.Tab_Active),
                                isSGP = data.isSGP,
                                marketFilters = filters ?: emptyList(),
                                marketPages = MarketPageDisplayItem.Loading.toList(),
                                selectedFilterId = selectedFilterId
                            ).asList().asFlow()
                        }

                        else -> null
                    } ?: errorViewData(
                        tableId,
                        analyticsData,
                        data,
                        filters,
                        selectedFilterId
                    ).asList().asFlow()
                }
            }
        }
    }

    /**
     * Builds the expanded accordion with the current filters and a single error page (id "1",
     * fixed title and subtitle, no action), so the expand tap action and the filter chips stay in
     * place when no market pages can be shown.
     */
    private fun errorViewData(
        tableId: String,
        analyticsData: (analyticsInput: AnalyticsInput) -> ContentCardAnalytics,
        data: CardSourceData.SGPMarketsSourceData,
        filters: List<FilterViewData>?,
        selectedFilterId: String
    ) = MarqueeMarketDisplayItemViewData(
        id = tableId,
        action = ScreenInputAction.MarqueeMarketAccordionTapped(
            cardAnalytics = analyticsData(AnalyticsInput(cardType = "market_accordion")),
            tableId,
            isExpanded = true
        ),
        isExpanded = true,
        marketTitle = TextItemViewData(data.title, typography = Typography.Tab_Active),
        isSGP = data.isSGP,
        marketFilters = filters ?: emptyList(),
        marketPages = MarketPageDisplayItem.Error(
            id = "1",
            title = TextGroupViewData(
                text = TextItemViewData(
                    DiscoverConstants.MARQUEE_SGP_MARKETS_ERROR_TITLE,
                    typography = Typography.H5_Strong
                )
            ),
            subTitle = TextGroupViewData(
                text = TextItemViewData(
                    DiscoverConstants.MARQUEE_SGP_MARKETS_ERROR_SUB_TITLE,
                    typography = Typography.P3
                )
            ),
            action = ScreenInputAction.NoAction
        ).toList(),
        selectedFilterId = selectedFilterId
    )
}
