/*
 * Restores a persisted betslip into live betslip state whenever the app comes to the foreground. A
 * shared flow waits for feature config to load and then switches to the lifecycle flow, running
 * populateBetslipFromPersistence on each move into the foreground. That method reads the straight,
 * parlay, teaser and overask persisted data. It pushes events, markets and selections into the
 * market store and subscribes the selections. After a 500 ms pause it sets selections, stakes, and
 * the parlay and teaser updates. Collection runs in a scope this instance owns and starts eagerly
 * at construction.
 */
package com.welbezo.shared.broker.sportsbook.betslippersistence

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.actions.TrackClearBetsUseCase
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository
import com.welbezo.shared.betslipdatasource.domain.usecase.CheckBetslipPersistanceTimeUseCase
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.betslippersistence.domain.BetslipParlayPersistenceItem
import com.welbezo.shared.betslippersistence.domain.BetslipTeaserPersistenceItem
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.overask.domain.actions.OveraskDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlin.coroutines.EmptyCoroutineContext

class DefaultPopulateBetslipOnAppStartUseCase(
    private val actions: BetslipDataSourceDomainActions,
    private val actionRepo: BetslipActionStateRepository,
    private val persistence: BetslipCrossSessionPersistenceDataSource,
    private val marketActions: MarketUpdateSource,
    private val checkBetslipPersistanceTimeUseCase: CheckBetslipPersistanceTimeUseCase,
    private val parlayActions: DomainBetslipParlayActions,
    private val teaserActions: TeasersDomainActions,
    private val overaskActions: OveraskDomainActions,
    private val logbook: Logbook,
    private val configDomainActions: FeatureConfigDomainActions,
    lifecycle: LifecycleActions,
    private val trackClearBetsUseCase: TrackClearBetsUseCase,
) : PopulateBetslipOnAppStartUseCase {

    /**
     * The scope has no dispatcher of its own, so coroutines launched in it, including the shareIn
     * collector, run on Dispatchers.Default.
     */
    private val job = Job()
    private val scope = CoroutineScope(context = EmptyCoroutineContext + job)

    /*
        Waits until the feature config has loaded, then populates the betslip
        each time the lifecycle flow reports the app in the foreground.
     */

    override val appStartUpRetrieval = flow {
        // The single Unit emitted after this returns is what starts the lifecycle subscription in
        // flatMapLatest, so nothing is populated before config loading finishes.
        configDomainActions.waitForConfigLoad()
        emit(Unit)
    }.flatMapLatest {
        // distinctUntilChanged means only a change into the foreground triggers population; the
        // sequence true, true, false, true populates twice, not three times.
        lifecycle.lifecycleStateFlow().distinctUntilChanged().filter { isAppInForeground ->
            isAppInForeground
        }.onEach {
            // Population runs inline in the collector, so the next lifecycle value waits until it
            // finishes, including its 500 ms delay.
            populateBetslipFromPersistence()
        }
    }.map {}.onCompletion {
        // map turns each value into Unit, and this log runs only if the upstream ends or the scope
        // is cancelled; with replay 0 and Eagerly, collection starts at construction and later
        // subscribers see no past emissions.
        logbook.d { "Completed Retrieval Process" }
    }.shareIn(
        scope,
        SharingStarted.Eagerly,
        0
    )

    /**
     * Loads the persisted betslip:
     *      1. Adds events, markets and selections to the market store and subscribes the selections.
     *
     *      2. Sets the straight selections and their stakes.
     *
     *      3. Sets up parlay, teaser & overask data.
     */
    private suspend fun populateBetslipFromPersistence() {

        // These lists are filled from the second partition group first and then dispatched as one
        // batch each.
        val events: ArrayList<SportingEventData> = ArrayList()
        val markets: ArrayList<MarketData> = ArrayList()
        val selectionData: ArrayList<SelectionData> = ArrayList()
        val straightSelections: ArrayList<Pair<StraightItemSelectionData, Long>> = ArrayList()
        val selectionStakes: ArrayList<SelectionStake> = ArrayList()

        // Items for which the time check returns true go to the first list and the rest to the
        // second; with three items and one true, approvedData gets one and expiredData gets two.
        val (approvedData, expiredData) = persistence.getPersistedData().items.partition {
            checkBetslipPersistanceTimeUseCase.invoke(
                it.timeAdded
            )
        }

        // sortedBy is stable, so items with equal index keep their persisted order, and
        // straightSelections follows that order.
        expiredData.sortedBy { it.index }.forEach { item ->

            item.eventData?.let {
                events.add(it)
            }
            // Event and market are optional, so an item without them still contributes its
            // selection.
            item.marketData?.let {
                markets.add(it)
            }

            selectionData.add(item.selectionData)

            straightSelections.add(
                Pair(
                    first = StraightItemSelectionData(
                        selectionData = item.selectionData,
                        isMainline = item.isMainline ?: false,
                        page = item.page
                    ),
                    second = item.timeAdded
                )
            )

            // Items with no stake add a selection but no stake update.
            item.stake?.let { stake ->
                selectionStakes.add(
                    stake
                )
            }
        }

        // filterIsInstance keeps only the stake variant, and flatMap joins the stake lists of
        // several items into one list.
        val parlayStakes =
            persistence.getParlayPersistedData().parlayItems.filterIsInstance<BetslipParlayPersistenceItem.ParlayStake>()
                .flatMap { item ->
                    item.stake
                }

        val parlayUpdates =
            persistence.getParlayPersistedData().parlayItems.filterIsInstance<BetslipParlayPersistenceItem.ParlayUpdate>()
                .flatMap { item ->
                    item.parlayUpdates
                }
        // The teaser data is split the same way as the parlay data above.
        val teaserStakes =
            persistence.getTeaserPersistedData().teaserItems.filterIsInstance<BetslipTeaserPersistenceItem.TeaserStake>()
                .flatMap { item ->
                    item.stake
                }
        val teaserUpdates =
            persistence.getTeaserPersistedData().teaserItems.filterIsInstance<BetslipTeaserPersistenceItem.TeaserUpdate>()
                .flatMap { item ->
                    item.teaserUpdates
                }

        // Overask state is set only when persisted overask data is present, and this happens
        // before any market store dispatch.
        persistence.getOveraskPersistenceData()?.let { overaskPersistenceData ->
            overaskActions.setOveraskFromPersistence(overaskPersistenceData)
        }

        // This cast throws if the MarketUpdateSource given is not a MarketUpdateManager, because
        // marketStore and subscribeSelection are reached only through that type.
        val marketUpdateManager = marketActions as MarketUpdateManager
        // This loop covers the first partition group, not the items loaded below.
        approvedData.forEach {
            // The selection id is what is passed as the event id here.
            marketUpdateManager.unsubscribeEvent(
                id = it.selectionData.id,
            )
        }

        logbook.d {
            "Starting Population on Startup"
        }
        // Reports the selections of the first group as cleared when the second group is empty
        if (expiredData.isEmpty()) {
            // This is called only when the second group is empty; if the first group is also
            // empty, an empty id list is passed.
            trackClearBetsUseCase(
                through = "session_end",
                selectionIdsRemoved = approvedData.map { it.selectionData.id }
            )
        }

        // Events go in first, then markets, then selections tagged with the local persistence
        // source.
        marketUpdateManager.marketStore.dispatch(MarketStoreActions.AddEvents(events))
        marketUpdateManager.marketStore.dispatch(MarketStoreActions.AddMarkets(markets))
        marketUpdateManager.marketStore.dispatch(
            MarketStoreActions.UpdateSelections(
                selectionData,
                SportsbookDataUpdate.UpdateSource.LOCAL_PERSISTENCE_DATASOURCE
            )
        )

        // Each selection is subscribed only after it has been added to the store.
        selectionData.forEach {
            marketUpdateManager.subscribeSelection(it)
        }

        // Betslip state is set 500 ms after the subscriptions are started.
        delay(500)

        // Each straight selection is paired with its persisted timeAdded.
        actionRepo.setInitialSelectionsOnAppStartup(straightSelections)
        selectionStakes.forEach {
            actions.updateSelectionStake(it)
        }

        // For both parlay and teaser, the initial updates are set before their stakes are applied.
        parlayActions.setInitialUpdates(parlayUpdates)
        parlayStakes.forEach { parlayActions.updateStakes(it) }

        teaserActions.setInitialUpdates(teaserUpdates)
        teaserStakes.forEach { teaserActions.updateStakes(it) }
    }
}
