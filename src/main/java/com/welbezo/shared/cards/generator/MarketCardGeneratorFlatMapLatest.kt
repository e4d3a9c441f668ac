/*
 * Turns one event's markets and stats into a flow of display cards for a market group card. Per
 * call, it registers market stats, builds the market group, derives header and table ids, resolves
 * the table expansion config and looks up participant metadata. It then combines betslip updates,
 * parlay editor selections and the visible table ids, and reruns the card transform on each
 * combined emission. Because it ends in emitAll, the collector stays suspended until the combined
 * flow completes or is cancelled.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.market.updates.models.SportingEventMarketsBatch
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.cards.assistants.MoveThelineOperator
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperator
import com.welbezo.shared.cards.domain.usecases.ParticipantMetaDataCardType
import com.welbezo.shared.commonmarketui.model.MarketSortStateManagement
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.repository.TableIdRepository
import com.welbezo.shared.stats.domain.repo.StatsData
import com.welbezo.shared.stats.domain.repo.StatsOperatorKey
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlin.Pair

/**
 * Everything before emitAll runs once per call. Only marketCardsTransform reruns on each combined
 * emission, and mapLatest cancels a transform still running when a newer emission arrives.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun FlowCollector<DisplayCard>.marketCardGeneratorFlatMapLatest(
    pair: Pair<SportingEventMarkets, StatsData>,
    generator: MarketCardGenerator,
    initData: GeneratorInitData,
    sourceData: CardSourceData.MarketDisplayCardSourceData,
    eventId: String,
    tableIdRepo: TableIdRepository,
    parlayEditorOperator: ParlayEditorOperator?,
    tableIdFlow: Flow<Set<String>>,
    sepDensity: Boolean,
    marketSortOrderStateManager: MarketSortStateManagement,
    moveThelineOperator: MoveThelineOperator
) {
    // markets feeds every step below, while stats is used only by the final transform.
    val (markets, stats) = pair
    timedLog("EMITTING FROM MARKET CARD GENERATOR")
    // Stats setup runs before the group is built. The markets are wrapped as a one-event batch and
    // keyed by the parent card's bet page.
    generator.statsDomainActions.setupMarketStatsUseCase(
        SportingEventMarketsBatch(listOf(markets)),
        StatsOperatorKey.StatsBetPage(initData.baseAnalyticsData.betPage)
    )
    // userToggled is forced to equal keyMarket, and the group's codes are passed only for
    // key-market groups, otherwise an empty list. The unnamed flag is false only for marquee
    // cards, and the event counts as live only when its match state is LIVE.
    val marketGroup: List<MarketDisplayReference> = generator.createMarketGroupUseCase(
        sourceData.group.copy(userToggled = sourceData.group.keyMarket),
        markets.markets,
        markets.selections,
        eventId,
        if (sourceData.group.keyMarket) sourceData.group.codes else listOf(),
        parentCardBetPage = initData.baseAnalyticsData.betPage,
        initData.parentCardType != "marquee_card",
        isLiveEvent = markets.event.eventMatchState == SportingEventMatchState.LIVE
    )
    // A reference with group references gives one header id per group reference, and a reference
    // without them gives one id for itself. The prefix comes from the reference's index, so
    // reordering the group changes ids. For example, references with three and zero group
    // references yield up to four ids, with duplicates collapsing in the set.
    val headerIds = marketGroup
        .mapIndexed { index, it ->
            if (it.groupReferences.isNotEmpty()) {
                it.groupReferences
                    .map { generator.marketDisplayBuilderUtils.generateMarketHeaderId(it, index.createIdPrefix(initData)) }
            }
            else generator.marketDisplayBuilderUtils.generateMarketHeaderId(it, index.createIdPrefix(initData)).asList()
        }
        .flatten()
        .toSet()
    // Built exactly like headerIds but with generateTableId, so both sets use the same indexes and
    // prefixes.
    val tableIds = marketGroup
        .mapIndexed { index, it ->
            if (it.groupReferences.isNotEmpty()) {
                it.groupReferences
                    .map { generator.marketDisplayBuilderUtils.generateTableId(it, index.createIdPrefix(initData)) }
            }
            else generator.marketDisplayBuilderUtils.generateTableId(it, index.createIdPrefix(initData)).asList()
        }
        .flatten()
        .toSet()
    // The trailing lambda only logs which expansion rule the use case chose. The resulting config,
    // not the live table ids, is what marketCardsTransform receives as tableIds.
    val tableConfig = generator.marketCardTableExpansionStateUseCase(
        event = markets.event,
        initData = initData,
        headerIds = headerIds,
        tableIds = tableIds,
        marketGroup = marketGroup,
        tableIdRepo = tableIdRepo,
        markets = markets.markets,
        selections = markets.selections,
    ) { rule -> timedLog("Market expansion rule $rule used for ${initData.parentCardType}") }
    // This union limits ids coming from tableIdFlow to those this card owns.
    val allTableIds = headerIds + tableIds
    // Metadata config is fetched once per call for the market group card type, by sport and
    // league.
    val participantMetaDataconfig =
        generator.getParticipantMetaDataConfig(
            type = ParticipantMetaDataCardType.MarketGroupCard,
            sport = markets.event.sport,
            league = markets.event.leagueName
        )

    // combine waits for a first value from all three sources. onStart, and the one-value flowOf
    // used when there is no parlay editor, let the first two emit at once, so the first cards wait
    // only on tableIdFlow. An empty betslip always passes the filter, so clearing the slip still
    // reaches the card. Only the intersected ids are passed on, yet a betslip or selection change
    // still triggers a new emission.
    emitAll(
        combine(
            generator.betslipDataSourceDomainActions
                .listenToBetslipUpdates()
                .onStart { emit(BetslipData()) }
                // only betslip updates that concern this event's selections
                .filter { betslipData ->
                    betslipData.selections.isEmpty() ||
                        betslipData.selections.any { selected -> markets.selections.any { it.id == selected.id } }
                }
                .distinctUntilChanged(),
            parlayEditorOperator
                ?.observeSelections()
                ?.map {
                    // Picks are mapped against this event's selections, so distinctUntilChanged
                    // drops updates whose mapped result is unchanged.
                    it
                        .toSelectionBetslipDataUiModel(markets.selections)
                }
                ?.distinctUntilChanged()
                ?: flowOf(""),
            tableIdFlow
                .mapLatest { it.intersect(allTableIds) }
                .distinctUntilChanged()
        ) { betslipData, selectionsData, tableIds ->
            tableIds
        }
            .mapLatest {
                // The combined table ids are not used here. Cards are rebuilt from values fixed
                // for this call, with tableConfig passed as tableIds.
                marketCardsTransform(
                    marketGroup = marketGroup,
                    event = markets.event,
                    markets = markets.markets,
                    selections = markets.selections,
                    generator = generator,
                    sourceData = sourceData,
                    initData = initData,
                    sepDensity = sepDensity,
                    stats = stats,
                    tableIds = tableConfig,
                    marketSortOrderStateManager = marketSortOrderStateManager,
                    participantMetaData = participantMetaDataconfig,
                    moveThelineOperator = moveThelineOperator,
                    parlayEditorOperator = parlayEditorOperator
                )
            }
    )
}
