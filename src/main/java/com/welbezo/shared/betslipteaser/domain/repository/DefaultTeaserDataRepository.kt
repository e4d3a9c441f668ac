/*
 * Builds the betslip's available teasers and shares them as a replayed flow. In init, betslip
 * updates, teaser tables (live socket tables, persisted as they arrive, merged with those given to
 * setInitialUpdates), betslip action state and loaded offers are combined. The teaser feature flag
 * gates these inputs, and the action state then decides whether the use case computes teasers or
 * the list is cleared. Each result is kept in _currentTeasers and fed into the next computation.
 * getTeasers and observeTeasers both read the same shared flow, whose betslip items come from
 * getSelectionBetslipData.
 */
package com.welbezo.shared.betslipteaser.domain.repository

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.betslippersistence.domain.BetslipTeaserPersistenceItem
import com.welbezo.shared.betslipteaser.domain.model.TeasersData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.betslipteaser.domain.usecase.CreateAvailableTeasersUseCase
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class DefaultTeaserDataRepository(
    betslipDataActions: BetslipDataSourceDomainActions,
    streamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
    internal val createAvailableTeasersUseCase: CreateAvailableTeasersUseCase,
    private val persistence: BetslipCrossSessionPersistenceDataSource,
    private val marketDomainActions: MarketUpdateSource,
    private val configDomainActions: FeatureConfigDomainActions,
    internal val logbook: Logbook,
    private val offersDomainActions: OffersDomainActions
) : TeaserDataRepository {

    /**
     * Assigned at the end of init from the whole pipeline; it keeps at most the latest TeasersData
     * in its replay cache.
     */
    private val _teasersFlow: SharedFlow<TeasersData>

    /**
     * Returns null until the shared flow has emitted once, which needs a subscriber to have
     * started it.
     */
    override fun getTeasers(): TeasersData? = _teasersFlow.replayCache.firstOrNull()

    /**
     * Last computed teaser list, handed to the use case as the previous teasers on the next run
     * and reset to empty when the betslip times out, is cleared or is empty.
     */
    internal val _currentTeasers = MutableStateFlow<List<TeasersItemData>>(listOf())
    /**
     * Starts as an empty list, so the merged teaser flow has a value at once and combine need not
     * wait for a socket update.
     */
    private val _initialUpdates = MutableStateFlow<List<TeaserTableUpdate>>(listOf())

    override fun setInitialUpdates(
        availableTeasers: List<TeaserTableUpdate>
    ) {
        logbook.d {
            "Setting Initial Teaser"
        }
        // An equal list does not re-trigger the pipeline, because a StateFlow ignores assignments
        // equal to its current value.
        _initialUpdates.value = availableTeasers
    }

    override fun observeTeasers(): Flow<TeasersData> = _teasersFlow

    init {
        // Its values are discarded in combine; each betslip update only triggers a recomputation.
        val betslipDataFlow = betslipDataActions.listenToBetslipUpdates()

        // Live teaser tables from the socket (persisted as they arrive) merged with the initial ones
        val teaserUpdatesFlow = merge(
            streamingSocketsDomainActions.betslipDataUpdates
                .map { update -> (update as StreamingSocketUpdate.BetslipDataUpdate).teasers }
                .onEach { teasers ->
                    persistence.addTeaserItem(
                        BetslipTeaserPersistenceItem.TeaserUpdate(teasers)
                    )
                },
            _initialUpdates
        )

        val actionStateFlow = betslipDataActions.listenToBetslipActionUpdates()

        // Only loaded offers pass the filter, and onStart seeds an empty offers set so combine can
        // emit before offers have loaded.
        val emptyOffers = offersDomainActions.offers
            .filterIsInstance<LoadedResult.Loaded<OffersData>>()
            .onStart { this.emit(
                LoadedResult.Loaded(OffersData(
                    emptyList()
                ))
            ) }

        // combine emits only after all four flows have emitted at least once, then again on any
        // change.
        val flow = combine(
            betslipDataFlow,
            teaserUpdatesFlow,
            actionStateFlow,
            emptyOffers
        ) { _, teasers, actionState, offers ->
            Triple(teasers, actionState, offers)

        }.mapLatest { (availableTeasers, actionState, offers) ->
            val isTeaserEnabled = configDomainActions.availableConfigurations().value.betslipTeaserEnabled
            // The flag is read from the current configuration on each emission, so flipping it
            // takes effect only at the next upstream change.
            if (isTeaserEnabled) {
                TeasersCreationInformation(
                    availableTeasers,
                    actionState,
                    offers.data
                )
            } else {
                // With teasers disabled, the Empty state routes this to the branch that clears the
                // teaser list.
                TeasersCreationInformation(
                    listOf(),
                    BetslipActionState.Empty,
                    null
                )
            }
        }.transformLatest { teaserInfo ->
            when (teaserInfo.actionState) {
                is BetslipActionState.SocketLoaded -> {
                    // Selections are read from betslipDataActions when this runs, not taken from
                    // the combined betslip value.
                    val betslipItems = getSelectionBetslipData(betslipDataActions.selectionsIdItems)
                    // transformLatest cancels this block if a newer input arrives while it is
                    // still suspended.
                    val teaserResult = createAvailableTeasersUseCase(
                        betslipItems,
                        teaserInfo.availableTeasers,
                        _currentTeasers.value,
                        teaserInfo.offers
                    )
                    // Stored before emitting so the next computation receives this result as the
                    // current teasers.
                    _currentTeasers.value = teaserResult.teasers
                    emit(TeasersData(teaserResult.teasers))
                }
                is BetslipActionState.Timeout,
                is BetslipActionState.ClearBetslip,
                is BetslipActionState.Empty -> {
                    _currentTeasers.value = listOf()
                    emit(TeasersData(listOf()))
                }
                else -> {
                    // Any other state emits nothing, so subscribers keep the last teasers they
                    // received.
                    logbook.d {
                        "_teaserFlow actionState: ${teaserInfo.actionState}"
                    }
                }
            }
        }.distinctUntilChanged()

        // The flow runs only while subscribed, and with replay 1 late subscribers and getTeasers
        // get the latest value.
        _teasersFlow = flow.shareIn(
            GlobalScope,
            SharingStarted.WhileSubscribed(),
            1
        )
    }

    /**
     * Maps each betslip selection to its freshest known event, market and selection for the use
     * case.
     */
    internal fun getSelectionBetslipData(
        selections: List<StraightItemSelectionData>
    ): List<SelectionBetslipData> {
        return selections.map { item ->
            val selection = (marketDomainActions as MarketUpdateManager).findSelection(item.selectionData.id)
            val market = (marketDomainActions as MarketUpdateManager).findMarket(item.selectionData.marketId)
            val event = (marketDomainActions as MarketUpdateManager).findEvent(item.selectionData.eventId)
            // Selection falls back to the betslip's own selection data when no live one is found;
            // event and market are passed on as found.
            SelectionBetslipData(
                eventData = event,
                marketData = market,
                selection = selection ?: item.selectionData,
                page = item.page
            )
        }
    }
}
