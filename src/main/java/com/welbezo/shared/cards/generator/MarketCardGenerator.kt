/*
 * Turns a market-display card source into a live stream of card view data for one event's market
 * group. The invoke method maps the source markets once to get fallback IDs, then combines market
 * and selection updates with stats, and rebuilds the cards on every update and on every change to
 * the set of expanded table IDs. For each update, create runs each display reference through
 * MarketDisplayItemsCreator, using builder arguments chosen by bet page and parent card type. It
 * then converts each resulting item into table, header, group, spacing or pager cards. Companion
 * extensions build the footer and header rows used by the group cards.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.shared.cards.domain.usecases.ParticipantMetaDataCardType
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.constants.EditorContext
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.cards.assistants.SelectedSliderItem
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.creator.MarketBoxStyle
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.cards.creator.MarketDisplayBuilderUtils
import com.welbezo.shared.cards.creator.MarketDisplayItemsCreator
import com.welbezo.shared.cards.creator.MarketGroupStyle
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperations
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenState
import com.welbezo.shared.cards.domain.usecases.GetParticipantMetaDataConfigFromEventUseCase
import com.welbezo.shared.cards.models.CardSpacingType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarkets.domain.model.MarketDisplayData
import com.welbezo.shared.commonmarkets.domain.usecase.CreateMarketGroupUseCase
import com.welbezo.shared.commonmarketui.model.MarketSortStateManagement
import com.welbezo.shared.commonmarketui.model.display.MarketContentViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketFooterViewData
import com.welbezo.shared.commonmarketui.model.display.MarketGroupDisplayItem
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderIcon
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.featureconfig.domain.model.MarketExpansionRule
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.repository.TableIdRepository
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFeature
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.stats.domain.actions.StatsDomainActions
import com.welbezo.shared.stats.domain.repo.StatsData
import com.welbezo.shared.stats.domain.repo.StatsOperatorKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.reflect.KClass
import kotlin.time.measureTimedValue

/**
 * Generator registered for MarketDisplayCardSourceData. Its public create method can also be
 * called directly with explicit markets, selections and expansion state, without going through the
 * update flow in invoke.
 */
class MarketCardGenerator(
    private val createMarketGroupUseCase: CreateMarketGroupUseCase,
    private val mapSelectionUseCase: MapSelectionUseCase,
    private val mapMarketUseCase: MapMarketUseCase,
    val marketDomainActions: MarketUpdateSource,
    private val marketDisplayItemsCreator: MarketDisplayItemsCreator,
    val marketDisplayBuilderUtils: MarketDisplayBuilderUtils,
    val statsDomainActions: StatsDomainActions,
    private val marketCardTableExpansionStateUseCase: MarketCardTableExpansionStateUseCase,
    private val getParticipantMetaDataConfig: GetParticipantMetaDataConfigFromEventUseCase,
    val betslipDataSourceDomainActions: BetslipDataSourceDomainActions
) : CardGenerator<CardSourceData.MarketDisplayCardSourceData>() {

    /**
     * Card source type this generator handles; it is the same class as the generic parameter.
     */
    override val clazzType: KClass<CardSourceData.MarketDisplayCardSourceData> = CardSourceData.MarketDisplayCardSourceData::class

    /**
     * Returns a cold flow that emits a full card list on each market update, stats change or
     * table-expansion change. Each emission is the flattened card list for every display reference
     * in the group.
     */
    override operator fun invoke(
        sourceData: CardSourceData.MarketDisplayCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // Prefers the group's event ID and falls back to the source's own event ID when the
        // group's is empty. A null fallback becomes an empty string. For example, group "" and
        // source "e1" give "e1".
        val eventId = sourceData.group.eventId.ifEmpty { sourceData.eventId }.orEmpty()
        // Maps the source markets and selections once, timing the mapping
        val (initialMarkets, initialMarketIds, initialSelectionIds, _) = measureTimedValue {
            // Each source market is mapped with a null second argument, because no live state has
            // been received yet.
            val initialMarkets =
                sourceData.markets.map { mapMarketUseCase(eventId, null, it) }
            // Selections are mapped per market so that each selection is paired with the market
            // source that owns it.
            val initialSelections = sourceData.markets.flatMap { marketSource ->
                marketSource.selections.map {
                    mapSelectionUseCase(
                        it,
                        marketSource,
                        null,
                        eventId
                    )
                }
            }
            // Sets of source IDs, used as the markets and selections to observe when no curated
            // IDs are supplied.
            val initialMarketIds = sourceData.markets.map { it.id }.toSet()
            val initialSelectionIds =
                sourceData.markets.flatMap { marketSource -> marketSource.selections.map { it.id } }
                    .toSet()

            // Returned as a data class so the timed block's value can be destructured into named
            // values above.
            InitialDataSet(
                initialMarkets,
                initialMarketIds,
                initialSelectionIds,
                initialSelections
            )
        }.value

        // Expanded table IDs for the event-details feature. If the assistant is missing or of
        // another type, a single empty set is used instead, so no table is expanded by ID.
        val tableIdRepository = initData.assistantRepository.getAssistant(
            AssistantKey.TableExpansionStateKey(TableIdRepositoryFeature.EVENT_DETAILS)
        ) as? TableIdRepository
        // A missing repository still gives a one-shot flow, so flatMapLatest below has one
        // emission to map.
        val tableIds = tableIdRepository?.tableIdsFlow ?: flowOf(emptySet<String>())
        // The parlay editor operator is looked up only on the parlay editor page. It is then used
        // only as a flag for whether to build an editor context.
        val parlayEditorOperator =
            if (initData.baseAnalyticsData.betPage == BetPage.PARLAY_EDITOR) {
                assistantAccess.parlayEditorOperator
            } else {
                null
            }

        // Compact-layout flag, passed on as sepDensity. It selects the Density group style and
        // changes how isParlayBuilder is worked out. The player page counts only when the card is
        // not inside an event chip.
        val ignoreSelections =
            initData.baseAnalyticsData.betPage == BetPage.SEP ||
                initData.baseAnalyticsData.betPage == BetPage.SEARCH ||
                initData.baseAnalyticsData.betPage == BetPage.BET_PLACED ||
                initData.baseAnalyticsData.isNotLeagueSchedule() ||
                (initData.baseAnalyticsData.betPage == BetPage.PARLAY_BUILDER) ||
                initData.inEventPager ||
                initData.baseAnalyticsData.betPage == BetPage.PARLAY_EDITOR ||
                initData.baseAnalyticsData.betPage == BetPage.DISCOVER ||
                (initData.baseAnalyticsData.betPage == BetPage.PLAYER_PAGE && !initData.inEventChip)
        // Stats are scoped to the current bet page.
        val stats = statsDomainActions.createAndGetStatsOperator(
            StatsOperatorKey.StatsBetPage(
                betPage = initData.baseAnalyticsData.betPage
            )
        ).stats
        // One sort-state holder is created per invoke call and shared by every reference and every
        // emission of this flow.
        val sortOrderStateManager = MarketSortStateManagement(false)
        // Group codes become keyMarketCodes only for key-market groups, or for event chips on
        // schedule pages. Otherwise an empty list is passed.
        val sortMarkets =
            if (sourceData.group.keyMarket || (initData.inEventChip && (initData.baseAnalyticsData.betPage == BetPage.SCHEDULE || initData.baseAnalyticsData.betPage == BetPage.SCHEDULE_LIVE))) {
                sourceData.group.codes
            } else {
                listOf()
            }
        // Market type codes are used as the filter only when the source has no curated market or
        // selection IDs. Otherwise the curated IDs alone drive the subscription.
        val ignoreMarkets =
            if (sourceData.curatedMarkets.marketIds.isEmpty() && sourceData.curatedMarkets.selectionIds.isEmpty()) {
                sourceData.group.codes
            } else {
                listOf()
            }
        // May be null. Slider lookups then return null for every selection ID.
        val moveTheLineOperator = assistantAccess.moveThelineOperator

        // Curated periods and subtypes are passed to the update subscription unchanged.
        val curatedMarketPeriods = sourceData.curatedMarkets.periods
        val curatedMarketSubtypes = sourceData.curatedMarkets.subTypes

        // combine emits only once both sources have a value, so the stats flow first emits
        // StatsData.default so that cards can appear before real stats arrive.
        // distinctUntilChanged drops repeated pairs. flatMapLatest cancels the previous table-ID
        // mapping when a new update arrives. If the event ID is empty, the subscription falls back
        // to the first initial market's event ID, and empty curated ID lists fall back to the
        // initial ID sets.
        return combine(
            (marketDomainActions as MarketUpdateManager).observeMarketAndSelectionUpdates(
                eventId = eventId.ifEmpty { initialMarkets.firstOrNull()?.eventId }.orEmpty(),
                marketTypes = ignoreMarkets,
                marketIds = sourceData.curatedMarkets.marketIds.ifEmpty { initialMarketIds.toList() },
                selectionIds = sourceData.curatedMarkets.selectionIds.ifEmpty { initialSelectionIds.toList() },
                keyMarketCodes = sortMarkets,
                periods = curatedMarketPeriods,
                subTypes = curatedMarketSubtypes
            ),
            stats.onStart { emit(StatsData.default) }
        ) { marketUpdate, statsData ->
            marketUpdate to statsData
        }.distinctUntilChanged()
            .flatMapLatest { (marketUpdate, statsData) ->
                tableIds.map { tableIdSet ->
                    val displayData = createMarketGroupUseCase(
                        sourceData.group,
                        marketUpdate.markets,
                        marketUpdate.selections,
                        eventId, isLive = marketUpdate.event.eventMatchState == SportingEventMatchState.LIVE
                    )
                    // createMarketGroupUseCase may return several references. Each one yields its
                    // own list of cards, and these lists are joined in order.
                    displayData.flatMapIndexed { referenceIndex, displayReference ->
                        fun createIdPrefix(index: Int): String {
                            // A null tab name adds nothing after the last dash.
                            val tabName = initData.baseAnalyticsData.tabName
                            // For example, reference 2, card index 5 and tab "Props" give
                            // "2-5-Props". A null tab name gives "2-5-".
                            return "$index-${initData.index}-${tabName ?: ""}"
                        }

                        // The update's hash code is used as the card revision, so a different
                        // update usually produces a new revision. The expansion rule is worked out
                        // from the whole list of references, not only the current one.
                        create(
                            betReference = displayReference,
                            generatorInitData = initData,
                            tableIds = tableIdSet,
                            events = listOf(marketUpdate.event),
                            markets = marketUpdate.markets,
                            selections = marketUpdate.selections,
                            revision = marketUpdate.hashCode(),
                            sepDensity = ignoreSelections,
                            isDeeplinked = sourceData.isDeepLinked,
                            referenceIndex = referenceIndex,
                            stats = statsData,
                            idPrefix = createIdPrefix(referenceIndex),
                            rule = marketCardTableExpansionStateUseCase.getRuleUsed(
                                initData = initData,
                                displayReference = displayData
                            ),
                            displayData = sourceData.displayData,
                            widgetId = sourceData.widgetId,
                            chapterId = sourceData.chapterId,
                            sortOrderStateManager = sortOrderStateManager,
                            editorContext = if (parlayEditorOperator != null) initData.getEditorContext() else null,
                            prefixedMetaDataItems = getParticipantMetaDataConfig(ParticipantMetaDataCardType.MarketGroupCard, marketUpdate.event.sport, marketUpdate.event.leagueName),
                            sliderItemSelected = { selectionId ->
                                moveTheLineOperator?.getItemForId(selectionId)
                            }
                        )
                    }
                }
            }.distinctUntilChanged()
    }

    /**
     * Builds view items through marketDisplayItemsCreator and maps each item to one or more cards.
     * By default, isSelected asks the market update source whether a selection ID is selected.
     * referenceIndex together with the item index decides where spacing cards go.
     */
    fun create(
        betReference: MarketDisplayReference,
        generatorInitData: GeneratorInitData,
        tableIds: Set<String>,
        events: List<SportingEventData>,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        revision: Int,
        sepDensity: Boolean,
        isDeeplinked: Boolean,
        referenceIndex: Int,
        stats: StatsData,
        idPrefix: String,
        rule: MarketExpansionRule,
        displayData: MarketDisplayData,
        widgetId: String,
        chapterId: String?,
        sortOrderStateManager: MarketSortStateManagement,
        editorContext: EditorContext? = null,
        prefixedMetaDataItems: List<String>,
        sliderItemSelected: (String) -> SelectedSliderItem?,
        isSelected: (String) -> Boolean = { marketDomainActions.isSelected(it) }
    ): List<CardsViewData> {
        // The analytic context is copied with an isSelected lambda that calls this method's
        // isSelected argument at the time of each check. fromMarketContainerCard is true only when
        // the parent card type is exactly "market_container_card".
        val marketGroup = marketDisplayItemsCreator(
            reference = betReference,
            events = events,
            markets = markets,
            selections = selections,
            args = createBuilderArgs(
                displayData = displayData,
                betReference = betReference,
                tableIds = tableIds,
                index = generatorInitData.index,
                baseAnalyticsData = generatorInitData.baseAnalyticsData,
                stats = stats,
                idPrefix = idPrefix,
                rule = rule,
                sepDensity = sepDensity,
                inEventChip = generatorInitData.inEventChip,
                inEventPager = generatorInitData.inEventPager,
                parentCardType = generatorInitData.parentCardType,
                sliderItemSelected = sliderItemSelected
            ),
            betAnalyticContext = generatorInitData.baseAnalyticsData.convertToBetAnalyticContext(
                widgetId = widgetId,
                chapterId = chapterId.orEmpty(),
                widgetSelectedFrom = generatorInitData.betBoxSelectedFrom,
                editorContext = editorContext,
                fromMarketContainerCard = generatorInitData.parentCardType == "market_container_card"
            ).copy(
                isSelected = { isSelected(it) }
            ),
            prefixedMetadataItems = prefixedMetaDataItems,
            sortOrderStateManager = sortOrderStateManager
        )

        // Each item becomes a list, possibly holding a null spacing slot. Flattening and
        // filterNotNull then give one ordered card list.
        return marketGroup.mapIndexed { index, marketGroupDisplayItem ->
            when (marketGroupDisplayItem) {
                is MarketGroupDisplayItem.MarketContent ->
                    CardsViewData.MarketTable(
                        cardId = marketGroupDisplayItem.marketContentId,
                        marketDisplay = marketGroupDisplayItem.item,
                        seeAllAction = when (generatorInitData.baseAnalyticsData.betPage) {
                            // On schedule pages, "See all" navigates to the event page and logs an
                            // expansion event. The visible row count comes from the table's
                            // visible rows or the grid's row count, and is null for other display
                            // types.
                            BetPage.SCHEDULE, BetPage.SCHEDULE_LIVE -> {
                                ScreenInputAction.ScheduleSeeAll(
                                    marketHeaderId = marketGroupDisplayItem.marketHeaderId,
                                    navigateTo = NavigationPath.Event(eventId = marketGroupDisplayItem.eventId),
                                    analyticEvent = AnalyticEvents.ContentCards.MarketExpansionToggled.create(
                                        page = generatorInitData.baseAnalyticsData.betPage.pageNameForAnalytics,
                                        navigateTo = "event/${marketGroupDisplayItem.eventId}",
                                        navigatedFrom = generatorInitData.baseAnalyticsData.betPage.pageNameForAnalytics,
                                        marketGroupName = marketGroupDisplayItem.marketContentId,
                                        marketRowsVisible = marketGroupDisplayItem.item.let {
                                            // Any display that is neither a table nor a grid
                                            // reports no row count.
                                            when (it) {
                                                is MarketDisplay.TableDisplay -> it.table.visibleRows
                                                is MarketDisplay.GridBetDisplayViewData -> it.rows.size
                                                else -> null
                                            }
                                        },
                                        label = "See all"
                                    )
                                )
                            }

                            else -> {
                                // On other pages the same control toggles the table in place, with
                                // no analytics event attached here.
                                ScreenInputAction.MarketTableSeeAllToggle(marketGroupDisplayItem.marketContentId)
                            }
                        },
                        cardRevision = revision
                    ).asList()

                is MarketGroupDisplayItem.MarketHeader ->
                    CardsViewData.MarketHeaderCard(
                        cardId = marketGroupDisplayItem.marketHeaderId,
                        marketHeader = marketGroupDisplayItem.item,
                        action = ScreenInputAction.MarketHeaderAction(marketGroupDisplayItem.marketHeaderId),
                        cardRevision = revision
                    ).asList()

                is MarketGroupDisplayItem.MarketGroupContent -> listOf(
                    if (referenceIndex > 0 || index > 0) {
                        // A small spacer goes before every group card except the first item of the
                        // first reference. For example, reference 0, item 0 gets none, while
                        // reference 0, item 1 or reference 1, item 0 gets one.
                        CardsViewData.SpacingCard(
                            spacingIndex = generatorInitData.index,
                            cardId = "spacing-${marketGroupDisplayItem.marketHeader?.marketHeaderId}",
                            spacingType = CardSpacingType.SMALL
                        )
                    } else {
                        // The null slot is removed by filterNotNull at the end of the mapping.
                        null
                    },
                    CardsViewData.MarketGroupCard(
                        cardId = marketGroupDisplayItem.marketHeader?.marketHeaderId
                            ?: marketGroupDisplayItem.contentId,
                        eventMatchState = marketGroupDisplayItem.eventMatchState,
                        eventId = betReference.eventId,
                        marketGroupName = betReference.marketGroup.name,
                        marketIds = marketGroupDisplayItem.marketIds,
                        headerRowViewData = marketGroupDisplayItem.marketHeader?.toMarketHeaderRowViewData(
                            isExpandable = when (generatorInitData.baseAnalyticsData.betPage) {
                                // Search is listed with League, but the expression below is false
                                // for it, so search headers are never expandable. League headers
                                // are expandable only outside an event chip. The card ID falls
                                // back to the content ID when there is no header. The content
                                // title comes from a table or move-the-line display, and is null
                                // otherwise.
                                BetPage.SEARCH,
                                BetPage.LEAGUE -> {
                                    // Reached only for SEARCH and LEAGUE, so this works out to
                                    // LEAGUE outside an event chip.
                                    generatorInitData.baseAnalyticsData.betPage == BetPage.LEAGUE && !generatorInitData.inEventChip
                                }

                                // Bet-placed headers never show a chevron. Group cards are padded
                                // on every page except the parlay editor.
                                BetPage.BET_PLACED -> false
                                else -> {
                                    true
                                }
                            },
                            betPage = generatorInitData.baseAnalyticsData.betPage
                        ),
                        content = MarketContentViewData(
                            title = (marketGroupDisplayItem.content as? MarketDisplay.TableDisplay)?.title ?: (marketGroupDisplayItem.content as? MarketDisplay.MoveTheLineDisplay)?.title,
                            table = marketGroupDisplayItem.content,
                            descriptionText = marketGroupDisplayItem.marketNotes
                        ),
                        footer = marketGroupDisplayItem.content.toFooterRowViewData(
                            marketContentId = marketGroupDisplayItem.contentId,
                            marketGroupName = marketGroupDisplayItem.marketHeader?.item?.title ?: "",
                            eventId = betReference.eventId,
                            baseAnalyticsData = generatorInitData.baseAnalyticsData
                        ),
                        cardRevision = revision,
                        cardIsDeepLinked = isDeeplinked,
                        padding = generatorInitData.baseAnalyticsData.betPage != BetPage.PARLAY_EDITOR
                    )
                )

                is MarketGroupDisplayItem.MarketGroupedPaged -> listOf(
                    CardsViewData.MarketPagerCard(
                        cardId = marketGroupDisplayItem.marketHeaderId,
                        cardAnalytics = null,
                        cardRevision = revision,
                        marketPages = marketGroupDisplayItem.marketPages
                    )
                )
            }
        }.flatten().filterNotNull()
    }

    /**
     * Works out page-dependent flags and packs them into MarketBuilderArgs. The arguments are
     * positional, so their order must match the constructor's parameter order.
     */
    private fun createBuilderArgs(
        displayData: MarketDisplayData,
        betReference: MarketDisplayReference,
        tableIds: Set<String>,
        index: Int,
        baseAnalyticsData: BaseAnalyticsData,
        stats: StatsData,
        idPrefix: String,
        rule: MarketExpansionRule,
        sepDensity: Boolean,
        inEventChip: Boolean,
        inEventPager: Boolean,
        parentCardType: String?,
        sliderItemSelected: (String) -> SelectedSliderItem?,
    ): MarketBuilderArgs {
        // On Search this depends on the reference being key markets. The listed pages always
        // disable it. Any other page enables it unless the card is inside an event pager.
        val participantTableEnabled = when (baseAnalyticsData.betPage) {
            BetPage.SEARCH -> betReference.isKeyMarkets
            BetPage.LEAGUE,
            BetPage.PLAYER_PAGE,
            BetPage.SEP,
            BetPage.PARLAY_BUILDER,
            BetPage.PARLAY_EDITOR,
            BetPage.DISCOVER,
            -> false

            else -> if (inEventPager) false else true
        }

        // Every card built here uses the same condensed single-event header chip.
        val topEvent = EventChipType.Condensed(
            styleTemplate = EventChipStyleTemplate.SINGLE_EVENT_PAGE_HEADER_TEAM
        )
        // Marquee and market-container parents always disable the selector, whatever the page.
        val enableTeamSelector = if (parentCardType == "marquee_card" || parentCardType == "market_container_card") {
            false
        } else when (baseAnalyticsData.betPage) {
            // On Search the selector is shown only for references that are not key markets.
            BetPage.SEARCH -> betReference.isKeyMarkets.not()
            // On League the selector follows whether the page is not a league schedule.
            BetPage.LEAGUE -> baseAnalyticsData.isNotLeagueSchedule()
            // On these pages the selector is hidden only for key-market references displayed as a
            // market box.
            BetPage.PLAYER_PAGE,
            BetPage.SEP,
            BetPage.PARLAY_BUILDER,
            BetPage.PARLAY_EDITOR,
            -> !(betReference.isKeyMarkets && betReference.marketGroup.displayType == MarketGroupDisplayType.MARKET_BOX)
            // Bet-placed cards always enable the selector.
            BetPage.BET_PLACED -> true
            else -> false
        }

        // In compact mode this is true unless the parent is a marquee card. Otherwise only
        // schedule pages can set it, for example secondary tab "Props" gives true, while "Main",
        // null or "" give false.
        val isParlayBuilder = if (sepDensity) {
            parentCardType != "marquee_card"
        } else when (baseAnalyticsData.betPage) {
            BetPage.SCHEDULE, BetPage.SCHEDULE_LIVE ->
                !baseAnalyticsData.secondaryTabName.isNullOrEmpty() && baseAnalyticsData.secondaryTabName != "Main"

            else -> false
        }

        // The first ID predicate is always true on Search, Bet Placed and League inside an event
        // chip; elsewhere it checks the expanded table IDs. The second predicate is true for every
        // ID when the display data is Paged. The expansion rule contributes only its expanded row
        // count.
        return MarketBuilderArgs(
            participantTableEnabled,
            index,
            topEvent,
            idPrefix,
            enableTeamSelector,
            isParlayBuilder,
            { id: String ->
                if (baseAnalyticsData.betPage == BetPage.SEARCH ||
                    baseAnalyticsData.betPage == BetPage.BET_PLACED ||
                    (baseAnalyticsData.betPage == BetPage.LEAGUE && inEventChip)
                ) {
                    // These pages treat every ID as matching, whatever the stored table IDs are.
                    true
                } else {
                    // Membership in the latest emitted set, which is empty when no repository was
                    // found.
                    tableIds.contains(id)
                }
            },
            { id: String -> displayData is MarketDisplayData.Paged || tableIds.contains(id) },
            MarketBoxStyle.Schedule,
            if (sepDensity) {
                // The compact flag alone chooses the group style.
                MarketGroupStyle.Density
            } else {
                MarketGroupStyle.Legacy
            },
            stats.stats,
            rule.rowsExpandedCount,
            displayData,
            sliderItemSelected
        )
    }

    /**
     * Returns null when the parlay editor assistant is absent or of another type. Otherwise it
     * records the staged selections as a list and whether the screen is currently in swap-leg
     * state.
     */
    fun GeneratorInitData.getEditorContext(): EditorContext? {
        // The lookup is repeated on every call. invoke calls this for each reference on each
        // emission while a parlay editor operator exists.
        val parlayBuilderOperators = assistantRepository.getAssistant(AssistantKey.ParlayEditorAssistantKey) as? ParlayEditorOperations
        // ParlayEditorOperations is destructured into its editor operator and screen operator.
        return parlayBuilderOperators?.let { (parlayEditorOperator, parlayEditorScreenOperator) ->
            EditorContext(
                parlayEditorOperator.stagedSelections.toList(),
                parlayEditorScreenOperator.currentScreen is ParlayEditorScreenState.SwapLeg
            )
        }
    }

    /**
     * Holds the results of the initial mapping so the timed block can return them as one value and
     * be destructured.
     */
    data class InitialDataSet(
        val initialMarkets: List<MarketData>,
        val initialMarketIds: Set<String>,
        val initialSelectionIds: Set<String>,
        val initialSelections: List<SelectionData>
    )

    /**
     * The extensions here need no generator instance.
     */
    companion object {
        /**
         * Tables get a footer only when their view-all text is non-empty, and that path returns
         * early. A table is expanded when its visible rows exceed its initial visible rows, for
         * example 6 against 3 shows the up chevron. Grids get a "See less" or "See all" footer
         * based on their own flag. Any other display, or a table with empty text, gives null.
         */
        fun MarketDisplay.toFooterRowViewData(
            marketContentId: String,
            marketGroupName: String,
            eventId: String,
            baseAnalyticsData: BaseAnalyticsData
        ): MarketFooterViewData? {
            (this as? MarketDisplay.TableDisplay)?.table?.let { table ->
                val expanded = table.visibleRows > table.initialVisibleRows
                // An empty view-all text skips the table footer. The method then reaches the grid
                // cast, which fails for a table and returns null.
                table.viewAllText.takeIf {
                    it.isNotEmpty()
                }?.let { viewAllText ->
                    val seeAllText = viewAllText
                    // The chevron direction follows the expanded state worked out above.
                    val iconId = if (expanded) CommonIcon.CHEVRON_UP_SMALL else CommonIcon.CHEVRON_DOWN_SMALL

                    // The footer's action toggles the table by content ID and logs the current
                    // visible row count with the label shown.
                    return MarketFooterViewData(
                        text = listOf(
                            seeAllText.asTextGroupViewData(
                                endIcon = IconViewData.Local(
                                    icon = iconId,
                                    tint = "#BFBFBF"
                                ),
                                typography = Typography.P3_SemiBold,
                                textColor = "#BFBFBF"
                            )
                        ).let { TextGroupRowViewData(it) },
                        action = ScreenInputAction.MarketTableSeeAllToggle(
                            marketContentId = marketContentId,
                            analyticEvent = AnalyticEvents.ContentCards.MarketExpansionToggled.create(
                                page = baseAnalyticsData.betPage.pageNameForAnalytics,
                                tabName = baseAnalyticsData.tabName,
                                subTabName = baseAnalyticsData.secondaryTabName,
                                eventId = eventId,
                                marketGroupName = marketGroupName,
                                marketRowsVisible = table.visibleRows,
                                label = seeAllText
                            )
                        )
                    )
                }
            }
            // Grids have no view-all text of their own, so the label is fixed by the expanded
            // flag.
            return (this as? MarketDisplay.GridBetDisplayViewData)?.let { gridBetDisplayViewData ->
                val expanded = gridBetDisplayViewData.isExpanded
                (if (expanded) "See less" else "See all").let { seeAllText ->
                    val iconId = if (expanded) CommonIcon.CHEVRON_UP_SMALL else CommonIcon.CHEVRON_DOWN_SMALL
                    // The structure matches the table footer, except that the logged row count is
                    // the grid's total number of rows.
                    MarketFooterViewData(
                        text = listOf(
                            seeAllText.asTextGroupViewData(
                                endIcon = IconViewData.Local(
                                    icon = iconId,
                                    tint = "#BFBFBF"
                                ),
                                typography = Typography.P3_SemiBold,
                                textColor = "#BFBFBF"
                            )
                        ).let { TextGroupRowViewData(it) },
                        action = ScreenInputAction.MarketTableSeeAllToggle(
                            marketContentId = marketContentId,
                            analyticEvent = AnalyticEvents.ContentCards.MarketExpansionToggled.create(
                                page = baseAnalyticsData.betPage.pageNameForAnalytics,
                                tabName = baseAnalyticsData.tabName,
                                subTabName = baseAnalyticsData.secondaryTabName,
                                eventId = eventId,
                                marketGroupName = marketGroupName,
                                marketRowsVisible = gridBetDisplayViewData.rows.size,
                                label = seeAllText
                            )
                        )
                    )
                }
            }
        }

        /**
         * Search and bet-placed pages use smaller P3 title text; other pages use P2 semibold. The
         * trailing icons are an optional SGP icon followed by exactly one chevron or NONE, so the
         * list has one or two entries.
         */
        fun MarketGroupDisplayItem.MarketHeader.toMarketHeaderRowViewData(
            isExpandable: Boolean,
            betPage: BetPage
        ): MarketHeaderRowViewData {
            // The title style is chosen by page alone, without regard to expansion.
            val textGroupViewData: TextGroupViewData = when (betPage) {
                BetPage.SEARCH,
                BetPage.BET_PLACED -> item.title.asTextGroupViewData(typography = Typography.P3, textColor = "#BFFFFFFF")
                else -> item.title.asTextGroupViewData(typography = Typography.P2_SemiBold)
            }
            // The header action is keyed by the same header ID that is used for the header card.
            return MarketHeaderRowViewData(
                icon = item.teamIcon,
                title = listOf(textGroupViewData).let {
                    TextGroupRowViewData(it)
                },
                trailingIcons = item.icon.let {
                    (
                        when (it) {
                            // Only the SGP header icon adds a leading trailing icon; every other
                            // value adds none.
                            MarketHeaderIcon.SGP -> listOf(
                                CommonIcon.SGP_V2
                            )

                            else -> emptyList()
                        }
                        ) + (
                        when {
                            // A header that is not expandable still gets a NONE entry, so the
                            // chevron slot is always filled.
                            isExpandable.not() -> CommonIcon.NONE
                            // Expanded headers point up, and collapsed ones fall through to the
                            // down chevron.
                            item.expanded -> CommonIcon.CHEVRON_UP_MEDIUM
                            else -> CommonIcon.CHEVRON_DOWN_MEDIUM
                        }
                        )
                },
                isExpanded = item.expanded,
                action = ScreenInputAction.MarketHeaderAction(marketHeaderId)
            )
        }
    }
}
