/*
 * Keeps the betslip's parlay state by merging parlay lists from the streaming socket with lists
 * pushed through updateParlays. It combines them with repository items, the legacy action state
 * and offers data, rebuilds parlay items and their stakes, and publishes ParlayData in which each
 * parlay carries its stake. The two pipelines share state through _mergedParlayUpdates,
 * _parlayState and _parlayStakeChannel, and the public setters write into those flows.
 * _parlayUpdateMonitor starts eagerly when the object is constructed, but _parlayFlow starts only
 * when something first collects it. Until then getParlays returns null.
 */
package com.welbezo.shared.broker.sportsbook.betslipparlay

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipActionStateRepositoryLegacy
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.UpdateSelectionStakeUseCase
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipparlay.domain.model.isAnyLegSuspendedOrClosed
import com.welbezo.shared.betslipparlay.domain.source.BetslipParlayDataSource
import com.welbezo.shared.betslipparlay.domain.usecase.CreateAvailableParlaysUseCase
import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.betslippersistence.domain.BetslipParlayPersistenceItem
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.extensions.toCoreFloat
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.usecase.GetBetslipOffersDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

/**  The source of truth for all things parlay in the betslip */
class DefaultBetslipParlayDataSource(
    private val createAvailableParlaysUseCase: CreateAvailableParlaysUseCase,
    legacy: BetslipActionStateRepositoryLegacy,
    dataRepository: BetslipDataRepository,
    streamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
    private val updateSelectionStakeUseCase: UpdateSelectionStakeUseCase,
    private val oddsActions: OddsActions,
    private val persistence: BetslipCrossSessionPersistenceDataSource,
    private val logbook: Logbook,
    private val marketDomainActions: MarketUpdateSource,
    private val offersDomainActions: OffersDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val getBetslipOffersDataUseCase: GetBetslipOffersDataUseCase,
) : BetslipParlayDataSource {

    /**
     * Holds one stake per parlay, keyed by selectionId, which here is the parlay id. updateStakes
     * replaces an entry by id, and clearStakes resets every entry to an empty state.
     */
    private val _parlayStakeChannel = MutableStateFlow(emptyList<SelectionStake>())
    /**
     * Holds the parlay items from the latest rebuild. The next rebuild reads them as
     * currentParlays and takes the previous applied offer from them, and updateStakeLimits edits
     * them in place.
     */
    private val _parlayState = MutableStateFlow(emptyList<ParlayItemData>())
    /**
     * Comes from setInitialUpdates and is merged straight into _parlayFlow, so it skips the
     * socket/manual merge and is not persisted as a ParlayUpdate.
     */
    private val _initialUpdates = MutableStateFlow(emptyList<AvailableParlay>())

    /**
     * Set by updateParlays. Because it is a StateFlow, assigning a list equal to the current one
     * does not emit again.
     */
    private val _manualParlayUpdates = MutableStateFlow(emptyList<AvailableParlay>())

    /** The final merged updates made from manual updates and backend updates */
    private val _mergedParlayUpdates = MutableStateFlow(MergedParlayUpdates(emptyList(), emptyList()))

    /** The last unfiltered socket and manual lists seen by _parlayUpdateMonitor */
    private var lastSocketUpdate = emptyList<AvailableParlay>()
    private var lastManualUpdate = emptyList<AvailableParlay>()

    /**
     * Shared eagerly in GlobalScope with no replay, so the merge keeps running and writing
     * _mergedParlayUpdates even when nothing collects it. Each socket emission is cast to
     * BetslipDataUpdate. combine emits only after the socket has emitted once, because the manual
     * flow already starts with an empty list.
     */
    private val _parlayUpdateMonitor =
        streamingSocketsDomainActions.betslipDataUpdates
            .map { (it as StreamingSocketUpdate.BetslipDataUpdate).parlays }
            .combine(_manualParlayUpdates) { socketUpdate, manualUpdate ->
                val isSocketChange = lastSocketUpdate != socketUpdate
                // Both checks compare against the last unfiltered inputs, not the merged value,
                // whose lists may have been filtered by removeOutdatedParlayUpdates.
                val isManualChange = lastManualUpdate != manualUpdate
                // These are stored before the when block, so the next emission compares against
                // the raw inputs of this one.
                lastSocketUpdate = socketUpdate
                lastManualUpdate = manualUpdate
                when {
                    // Only the socket list changed, so it wins: manual parlays whose selectionIds
                    // match a socket parlay are dropped. Example: manual has [a,b] and [c,d], and
                    // the socket sends [a,b], so manual keeps only [c,d].
                    isSocketChange && !isManualChange ->
                        MergedParlayUpdates(
                            socketUpdate,
                            removeOutdatedParlayUpdates(manualUpdate, socketUpdate)
                        )
                    // This mirrors the case above. A new manual list removes socket parlays with
                    // the same selectionIds, while the manual list itself is kept whole.
                    isManualChange && !isSocketChange ->
                        MergedParlayUpdates(
                            removeOutdatedParlayUpdates(socketUpdate, manualUpdate),
                            manualUpdate
                        )
                    else -> MergedParlayUpdates(socketUpdate, manualUpdate)
                }
            }
            .onEach { _mergedParlayUpdates.value = it }
            .shareIn(GlobalScope, SharingStarted.Eagerly, replay = 0)

    /**
     * The repository items (list1) are not read; their changes only retrigger the combine. merge
     * makes the most recent emission from either the merged updates or the initial updates the
     * available parlays. debounce(50) folds bursts into one rebuild, and mapLatest cancels a
     * rebuild that is still running when newer information arrives.
     */
    private val _parlayFlow: SharedFlow<ParlayData> =
        combine(
            dataRepository.observeItems(),
            merge(
                _mergedParlayUpdates
                    .map { (it.socketUpdates + it.manualUpdates).distinctBy { it.id } }
                    .onEach {
                        // Every merged list is persisted before the rebuild. Socket entries come
                        // first in the sum, so on an id collision distinctBy keeps the socket
                        // version.
                        persistence.addParlayItem(
                            BetslipParlayPersistenceItem.ParlayUpdate(it)
                        )
                    },
                _initialUpdates
            ),
            legacy.actionState,
            getBetslipOffersDataUseCase()
        ) { list1, list2, actionState, offersData ->
            ParlayCreationInformation(
                availableParlays = list2,
                actionState = actionState,
                offers = offersData.getOrNull()
            )
        }
            .debounce(50)
            .mapLatest { information ->
                when (information.actionState) {
                    // Parlays are rebuilt only in these two states. The clearing states empty
                    // them, and any other state leaves them unchanged.
                    BetslipActionState.SocketLoaded,
                    is BetslipActionState.ParlaysCalculated -> {
                        // Selections are read from the repository at rebuild time and refreshed
                        // from live market data below.
                        val selections = dataRepository.selectionsIdItems
                        val selectionBetslipData = getSelectionBetslipData(selections)

                        // No stakes are passed in. Each parlay's stake is instead taken from
                        // _parlayStakeChannel and recalculated in the loop below.
                        val availableParlaysResult =
                            createAvailableParlaysUseCase(
                                selections = selectionBetslipData,
                                parlays = information.availableParlays,
                                stakes = emptyList(),
                                currentParlays = _parlayState.value,
                                offers = information.offers
                            )

                        // The loop never appends to stakes, so it stays empty. Each parlay's stake
                        // is written straight to the channel through updateStakes.
                        val newParlays = mutableListOf<ParlayItemData>()
                        val stakes = mutableListOf<SelectionStake>()
                        // map is used only for its per-parlay side effects; the returned list is
                        // discarded.
                        availableParlaysResult.parlays.map { newParlay ->
                            // set suspended or closed if any of the leg is suspended
                            val anySuspendedOrLegClosed = newParlay.isAnyLegSuspendedOrClosed()
                            // Map server offers to requested offers
                            val requestedOffer =
                                information.offers?.eligibleOffers?.firstOrNull {
                                    // Eligible offers are matched to a parlay by betslipId equal
                                    // to the parlay id, and the first match is taken.
                                    it.betslipId == newParlay.id
                                }
                            val offerForBetslipItem =
                                if (requestedOffer == null) {
                                    null
                                } else {
                                    // This can be null when the parlay's eligibility data does not
                                    // list the requested offer id. mapOffersToBetslipItem is
                                    // called in that case too.
                                    val qualifiedOffer =
                                        newParlay.offerEligibilityData
                                            ?.offers
                                            ?.firstOrNull {
                                                it.offerId ==
                                                    requestedOffer.offerDomainData.offerId
                                            }

                                    // When the parlay has no stake yet, an empty stake for its id
                                    // stands in for the offer mapping.
                                    offersDomainActions
                                        .mapOffersToBetslipItem(
                                            requestedOffer.offerDomainData,
                                            newParlay.stake
                                                ?: SelectionStake.emptyState(newParlay.id),
                                            newParlay.odds,
                                            qualifiedOffer
                                        )
                                        ?.also { it.appliedBetOffer?.toWin?.toCoreFloat() }
                                }

                            // An existing stake is recalculated against the new odds and limits
                            // and against the change from the previously applied offer to the new
                            // one. The previous offer is read from _parlayState before the
                            // assignment further down replaces it. A parlay with no stored stake
                            // gets an empty one.
                            val stakeForId =
                                _parlayStakeChannel.value.find { it.selectionId == newParlay.id }
                                    ?.let { nonNullStake ->
                                        // Ensure we apply the odds
                                        // modification
                                        val currentOffer =
                                            _parlayState.value
                                                .firstOrNull { it.id == newParlay.id }
                                                ?.appliedBetOffer
                                        updateSelectionStakeUseCase(
                                            selectionId = newParlay.id,
                                            oddsData = newParlay.odds,
                                            limitData = newParlay.selectionLimitData,
                                            currentStake = nonNullStake,
                                            appliedBetOffer =
                                                offerForBetslipItem?.appliedBetOffer,
                                            previousBetOffer = currentOffer
                                        )
                                    } ?: SelectionStake.emptyState(newParlay.id)

                            // Every new parlay gets a stake entry here, which matters because
                            // mapParlayToStakes drops parlays without a stake. If any leg is
                            // suspended or closed, the stake is forced to Locked.
                            updateStakes(
                                stakeForId.let {
                                    if (anySuspendedOrLegClosed) {
                                        it.copy(state = SelectionStakeState.Locked)
                                    } else it
                                }
                            )

                            // The applied offer is stored on the item so the next rebuild can pass
                            // it as previousBetOffer.
                            newParlays.add(
                                newParlay.copy(appliedBetOffer = offerForBetslipItem?.appliedBetOffer)
                            )
                        }

                        // The channel is replaced only when no parlays are available. Because
                        // stakes is empty, this clears every stored stake.
                        if (information.availableParlays.isEmpty()) {
                            // don't clear if we have available parlays, clear on next update
                            _parlayStakeChannel.value = stakes
                        }
                        // make sure we removed previous offers
                        removeOutdatedParlayOffers(_parlayState.value, newParlays)

                        // The state is assigned after the outdated offers are removed. That
                        // removal compares old and new ids: with old {p1,p2} and new {p2,p3},
                        // removeBets receives [p1].
                        _parlayState.value = newParlays
                    }
                    is BetslipActionState.Timeout,
                    is BetslipActionState.ClearBetslip,
                    is BetslipActionState.Empty -> {
                        // Bets are removed for every parlay currently held before the state is
                        // emptied.
                        removeOutdatedParlayOffers(_parlayState.value, emptyList())
                        _parlayState.value = emptyList()
                    }
                    else -> {
                        // In any other action state the parlay state is left as it is, and the
                        // state is only logged.
                        logbook.d { "_parlayFlow actionState: ${information.actionState}" }
                    }
                }
            }
            .flatMapLatest {
                // After each rebuild, collection switches to the live pair of state and stakes.
                // Later calls to updateStakes, clearStakes or updateStakeLimits then emit new
                // ParlayData without another rebuild.
                _parlayState.combine(_parlayStakeChannel) { parlayItems, stakes ->
                    // map parlay items to stakes
                    mapParlayToStakes(parlayItems, stakes)
                }
            }
            .onEach {
                // Each emission persists the current stakes of the emitted parlays. Parlays
                // without a stake were already dropped by mapParlayToStakes.
                persistence.addParlayItem(
                    BetslipParlayPersistenceItem.ParlayStake(
                        it.parlays.mapNotNull { it.stake }
                    )
                )
                // The legacy repository is told whether any parlays are available after each
                // emission.
                legacy.reportParlaysCalculated(it.parlays.isNotEmpty())
            }
            .shareIn(GlobalScope, SharingStarted.Lazily, replay = 1)

    /**
     * The market source is cast to MarketUpdateManager for every lookup. Event and market come
     * only from the manager, while the selection falls back to the stored copy when the manager
     * does not have it.
     */
    private fun getSelectionBetslipData(
        selections: List<StraightItemSelectionData>
    ): List<SelectionBetslipData> =
        selections.map {
            SelectionBetslipData(
                eventData =
                    (marketDomainActions as MarketUpdateManager)
                        .findEvent(it.selectionData.eventId),
                marketData =
                    (marketDomainActions as MarketUpdateManager)
                        .findMarket(it.selectionData.marketId),
                selection =
                    (marketDomainActions as MarketUpdateManager)
                        .findSelection(
                            it.selectionData.id
                        ) // from sockets, we want to make sure it has the most
                        // recent data
                        ?: it.selectionData,
                page = it.page
            )
        }

    /** Merges the parlay items to the stakes, in parallel lists. */
    private fun mapParlayToStakes(
        parlayItems: List<ParlayItemData>,
        stakes: List<SelectionStake>,
    ): ParlayData =
        ParlayData(
            parlays =
                parlayItems.mapNotNull {
                    // Only parlays with a matching stake are kept, in parlayItems order. Example:
                    // items p1 and p2 with a stake only for p2 give [p2].
                    val stakeForId = stakes.find { stake -> stake.selectionId == it.id }
                    if (stakeForId != null) it.copy(stake = stakeForId) else null
                }
        )

    /**
     * This reads a snapshot from the replay cache. It is null until _parlayFlow has been collected
     * and has emitted at least once.
     */
    override fun getParlays(): ParlayData? =
        _parlayFlow.replayCache.firstOrNull()

    /**
     * Reads the stake channel directly, so it can return a stake for an id that is no longer in
     * _parlayState.
     */
    override fun getStakes(selectionId: String): SelectionStake? =
        _parlayStakeChannel.value.find { it.selectionId == selectionId }

    override fun observeParlays(): Flow<ParlayData> = _parlayFlow

    override fun setInitialUpdates(availableParlay: List<AvailableParlay>) {
        logbook.d { "Setting Initial Parlays" }
        // Assigning an equal list does not re-emit. A different list reaches the rebuild through
        // merge and the 50 ms debounce.
        _initialUpdates.value = availableParlay
    }

    override fun updateParlays(availableParlays: List<AvailableParlay>) {
        // Triggers the merge in _parlayUpdateMonitor as a manual change, which removes socket
        // parlays with the same selectionIds.
        _manualParlayUpdates.value = availableParlays
    }

    override fun updateStakes(selectionStake: SelectionStake) {
        // Any stake with the same selectionId is removed and the new one is appended. Replacing a
        // stake therefore moves it to the end of the list, and adding a duplicate id never leaves
        // two entries.
        _parlayStakeChannel.value =
            _parlayStakeChannel.value
                .filter { it.selectionId != selectionStake.selectionId }
                .plus(selectionStake)
    }

    override fun clearStakes() {
        // Stakes are reset only for parlays in the current state. Stakes for any other id are
        // dropped from the channel.
        _parlayStakeChannel.value =
            _parlayState.value.map { SelectionStake.emptyState(it.id) }
    }

    override fun updateStakeLimits(parlayId: String, selectionLimitData: SelectionLimitData) {
        // Only the parlay with this id changes, and only the limits that are non-null replace the
        // old ones. Example: a new min of 2 with a null max keeps the old max.
        _parlayState.value =
            _parlayState.value.map { parlayItem ->
                if (parlayId == parlayItem.id) {
                    parlayItem.copy(
                        selectionLimitData =
                            parlayItem.selectionLimitData.copy(
                                minStake = selectionLimitData.minStake
                                        ?: parlayItem.selectionLimitData.minStake,
                                maxStake = selectionLimitData.maxStake
                                        ?: parlayItem.selectionLimitData.maxStake
                            )
                    )
                } else {
                    parlayItem
                }
            }
    }

    private fun removeOutdatedParlayOffers(
        oldList: List<ParlayItemData>,
        newList: List<ParlayItemData>
    ) {
        // Ids are compared as sets, so duplicate ids do not matter.
        val oldItemIds = oldList.map { it.id }.toSet()
        val newItemIds = newList.map { it.id }.toSet()
        // Offers are removed for ids that were in the old list but not in the new one. An empty
        // old list removes nothing.
        offersDomainActions.removeBets((oldItemIds - newItemIds).toList())
    }

    /**
     * This will filter the [list] from socket updates and remove [AvailableParlay] that its selection ids already exists in [updatedList]
     */
    private fun removeOutdatedParlayUpdates(
        list: List<AvailableParlay>,
        updatedList: List<AvailableParlay>,
    ) = list.filter { it.combo.selectionIds !in updatedList.map { it.combo.selectionIds } }
}
