/*
 * Builds the top-props market pager card for one event: a row of market filter buttons above the
 * market pages of the selected filter, followed by a divider. The selected filter's state comes
 * from the event's TopPropsAssistantOperator, or from the source data alone when no operator
 * exists. Market pages come from a MarketCardGenerator in the injected generator list. A
 * TableIdRepository decides visibility, and its table-id flow is combined with the card state so
 * that the output is an empty list whenever this event's id is not in the expanded set.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes.Companion.toSubscriptionCode
import com.welbezo.shared.cards.creator.BaseAnalyticProperty
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MarketFilterSourceData
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.cards.domain.operators.TopPropsAssistantOperator
import com.welbezo.shared.cards.domain.operators.TopPropsSourceDataState
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.MarketPagerFilter
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.asSet
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.uuid
import com.welbezo.shared.models.domain.repository.TableIdRepository
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFeature
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Takes the full generator list so that market-page rendering can be delegated to whichever entry
 * is a MarketCardGenerator.
 */
class TopPropMarketPagerCardGenerator(
    private val generators: List<CardGenerator<*>>,
    private val domainCardsConfigAccess: DomainCardsConfigAccess,
) : CardGenerator<CardSourceData.TopPropsMarketPagerSourceData>() {
    override val clazzType: KClass<CardSourceData.TopPropsMarketPagerSourceData> =
        CardSourceData.TopPropsMarketPagerSourceData::class

    override fun invoke(
        sourceData: CardSourceData.TopPropsMarketPagerSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (input: AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>>? {
        // The safe cast yields null when no assistant is registered under this event's key or it
        // is another type; every operator use below then falls back to the source data.
        val topPropsOperator = initData.assistantRepository.getAssistant(
            key = AssistantKey.TopPropsStateKey(sourceData.eventId)
        ) as? TopPropsAssistantOperator

        // Page codes and the initial state are pushed into the operator before its filter flow is
        // read, so the first state it reports is built from this source data.
        topPropsOperator?.setPageCodes(
            pageCodes = initData.baseAnalyticsData.betPage.toSubscriptionCode()
        )

        topPropsOperator?.setInitialState(sourceData = sourceData)
        // Without an operator, a single fixed state is used: the first filter flagged selected
        // supplies pack id and name (both "" if none is), and a null marketCard becomes
        // LoadedResult.Error, which leads to the error card.
        val selectedFilter = topPropsOperator?.listenForFilterUpdates()
            ?: flowOf(
                TopPropsSourceDataState(
                    cardPackId = sourceData.marketFilters.firstOrNull { it.isSelected }?.cardPackId
                        ?: "",
                    cardsSourceData = sourceData.marketCard?.asLoadedResult() ?: LoadedResult.Error(),
                    selectedFilterName = sourceData.marketFilters.firstOrNull { it.isSelected }?.title
                        ?: "",
                )
            )

        val tableIdRepository = initData.assistantRepository.getAssistant(
            key = AssistantKey.TableExpansionStateKey(TableIdRepositoryFeature.TOP_PROPS)
        ) as? TableIdRepository
        // With no repository this is a one-shot empty set, so the event id is never found and the
        // combined output is always an empty list.
        val pageTableIds = tableIdRepository?.tableIdsFlow ?: flowOf(emptySet())

        // A visible event marks its own table expanded here, which is what lets the combine below
        // emit cards rather than an empty list.
        if (sourceData.isVisible && tableIdRepository != null) {
            tableIdRepository.updateTableExpandedState(
                id = sourceData.eventId,
                expanded = true,
            )
        }

        // Returning null here happens after the operator and table-repository calls above have
        // already run.
        val marketCardGenerator = (generators.find { generator ->
           generator is MarketCardGenerator
        } as? MarketCardGenerator) ?: return null
        // Only this event's id is kept, so the set is non-empty exactly when its table is expanded
        val tableIdState = pageTableIds.mapLatest { tableIds ->
            tableIds intersect sourceData.eventId.asSet()
        }.distinctUntilChanged()
        // flatMapLatest cancels the delegate flow of the previous filter as soon as a new filter
        // state arrives, so pages from an old selection cannot overwrite newer ones.
        val cardState = selectedFilter.flatMapLatest {
            flow {
                // Loaded with a market-display source delegates; Loaded with any other type and
                // any non-Loading result emit an error state; Loading emits nothing, so the last
                // combined output stays in place, and on the first load nothing is emitted at all.
                if (it.cardsSourceData is LoadedResult.Loaded) {
                    val cardSourceData = it.cardsSourceData.getOrNull()
                    if (cardSourceData is CardSourceData.MarketDisplayCardSourceData) {
                        // additionalContext is replaced, not appended to, with the single
                        // filter-name property. The assistant access is rebuilt from the
                        // repository instead of using the one passed in.
                        emitAll(
                            marketCardGenerator(
                                cardSourceData,
                                initData.copy(
                                    baseAnalyticsData = initData.baseAnalyticsData.copy(
                                        additionalContext = listOf(
                                            BaseAnalyticProperty(
                                                name = "selected_from_moremarkets_tab",
                                                value = it.selectedFilterName
                                            )
                                        )
                                    ),
                                    inEventPager = true,
                                ),
                                DefaultAssistantAccess(initData.assistantRepository),
                                analyticsData
                            ).map { cards ->
                                TopPropMarketPageIntermediaryState(
                                    cardPackId = it.cardPackId,
                                    cards = cards,
                                )
                            }
                        )
                    } else {
                        // The loaded data is not a market-display source, so there are no pages to
                        // render and the error card is shown with the filter row still present.
                        emit(
                            TopPropMarketPageIntermediaryState(
                                cardPackId = it.cardPackId,
                                cards = emptyList(),
                                errorState = true
                            )
                        )
                    }
                } else if (it.cardsSourceData !is LoadedResult.Loading) {
                    emit(
                        TopPropMarketPageIntermediaryState(
                            cardPackId = it.cardPackId,
                            cards = emptyList(),
                            errorState = true
                        )
                    )
                }
            }
        }
            // combine emits only once both flows have emitted, and re-runs when either the
            // expanded set or the card state changes.
            return combine(tableIdState, cardState) { isExpanded, state ->
                if (isExpanded.contains(sourceData.eventId).not()) {
                    // not visible
                    emptyList()
                } else {
                    // Every filter's selected flag is checked against this pack id, so the
                    // highlighted button follows the operator's state rather than the flags in the
                    // source data.
                    val selectedCardsPackId = state.cardPackId
                    // When an operator exists, isSelected compares pack ids; the source data's own
                    // isSelected flag is used only when the operator is null.
                    val pagerFilters =
                        sourceData.marketFilters.mapIndexed { _, marketFilterSourceData ->
                            val isSelected = topPropsOperator?.let {
                                marketFilterSourceData.cardPackId == selectedCardsPackId
                            } ?: marketFilterSourceData.isSelected
                            // Selected and unselected buttons differ only in background and text
                            // colour; id, size, padding and border are the same for every filter.
                            MarketPagerFilter(
                                id = marketFilterSourceData.id,
                                content = ButtonViewData(
                                    id = marketFilterSourceData.id,
                                    primary = marketFilterSourceData.title,
                                    isActive = true,
                                    layoutInfo = ButtonLayout(
                                        horizontalPadding = HorizontalButtonPadding.Fixed(12.0),
                                        height = 36.0
                                    ),
                                    backgroundColor = if (isSelected) "#FFFFFF" else "#00FFFFFF",
                                    primaryColor = if (isSelected) "#000000" else "#FFFFFF",
                                    borderColor = "#D9000000"
                                ),
                                isSelected = isSelected,
                                action = ScreenInputAction.TopPropsFilterSelected(
                                    eventId = sourceData.eventId,
                                    cardPackId = marketFilterSourceData.cardPackId,
                                    filterName = marketFilterSourceData.title,
                                    analytics = ScreenInputAction.TopPropsFilterSelected.TopPropsFilterSelectedAnalytics(
                                        eventId = sourceData.eventId,
                                        filterName = marketFilterSourceData.title,
                                        filterIndex = sourceData.marketFilters.indexOfFirst { filter: MarketFilterSourceData ->
                                            filter.id == marketFilterSourceData.id
                                        } + 1,
                                        filterCount = sourceData.marketFilters.size,
                                        pageName = initData.baseAnalyticsData.betPage.name,
                                        tabName = initData.baseAnalyticsData.tabName.orEmpty(),
                                        eventName = sourceData.eventName.orEmpty(),
                                        eventPosition = initData.index - 1,
                                    )
                                )
                            )
                        }

                    // Only the first MarketPagerCard from the delegate is kept; its id and pages
                    // are reused and any other cards it produced are dropped.
                    val card =
                        state.cards.find { card -> card is CardsViewData.MarketPagerCard } as? CardsViewData.MarketPagerCard

                    // The error flag wins over any cards, so an error state always renders the
                    // error page even if cards were present.
                    if (state.errorState) {

                        // The error card gets a new uuid on each emission and is the only branch
                        // that sets tabBarBackgroundColor; its page action re-selects the current
                        // pack id, using the matching filter's title or "" for the name.
                        listOf(
                            CardsViewData.TopPropMarketPagerCard(
                                cardId = uuid(),
                                cardAnalytics = analyticsData(
                                    AnalyticsInput("EventMarketPagerCard", null)
                                ),
                                tabBarBackgroundColor = "#131313",
                                cardRevision = nextRevision(),
                                marketFilters = pagerFilters,
                                marketPages = MarketPageDisplayItem.Error(
                                    id = "MARKET_PAGE_ERROR",
                                    title = "Markets Unavailable".asTextGroupViewData(),
                                    action = ScreenInputAction.TopPropsFilterSelected(
                                        eventId = sourceData.eventId,
                                        cardPackId = selectedCardsPackId,
                                        filterName = sourceData.marketFilters.firstOrNull { fil ->
                                            fil.cardPackId == selectedCardsPackId
                                        }?.title.orEmpty()
                                    )
                                ).asList(),
                                dynamicHeightMarketPagerEnabled = domainCardsConfigAccess.dynamicHeightMarketPagerEnabled
                            ),
                            CardsViewData.DividerCard(
                                dividerIndex = initData.index,
                                cardRevision = nextRevision()
                            )
                        )

                    } else if (card == null) {
                        // The delegate produced no MarketPagerCard (for example an empty list), so
                        // neither the pager nor its divider is shown.
                        emptyList()
                    } else {
                        // The card keeps the delegate's card id, and nextRevision() is called
                        // separately for the pager and for the divider. filterIndex in each
                        // button's analytics is one-based: the third filter gives indexOfFirst 2,
                        // plus 1, so 3. eventPosition is initData.index minus 1.
                        listOf(
                            CardsViewData.TopPropMarketPagerCard(
                                cardId = card.id,
                                cardAnalytics = analyticsData(
                                    AnalyticsInput("EventMarketPagerCard", null)
                                ),
                                cardRevision = nextRevision(),
                                marketFilters = pagerFilters,
                                marketPages = card.marketPages,
                                dynamicHeightMarketPagerEnabled = domainCardsConfigAccess.dynamicHeightMarketPagerEnabled
                            ),
                            CardsViewData.DividerCard(
                                dividerIndex = initData.index,
                                cardRevision = nextRevision()
                            )
                        )
                    }
                }
            }
    }

    /**
     * Pairs the pack id that produced a set of delegate cards with those cards, so the filter row
     * and the pages always describe the same selection; errorState is set to true only by the two
     * failure branches above.
     */
    data class TopPropMarketPageIntermediaryState(
        val cardPackId: String,
        val cards: List<CardsViewData>,
        val errorState: Boolean = false,
    )

}
