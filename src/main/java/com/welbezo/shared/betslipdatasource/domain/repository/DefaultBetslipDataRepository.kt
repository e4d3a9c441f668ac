/*
 * Keeps the betslip's selections and stakes in two state flows and merges them with the market
 * store, the socket offer and fan cash data and the user's offers into one replayed flow of
 * BetslipData. Add, remove, clear and update calls change those two state flows. The combined flow
 * then rebuilds each item from the store, recalculates stake states, writes the stakes back and
 * persists the ordered result. Getters such as selections and getSelectionBetslipDataById read the
 * combined flow's replay cache, so they see only the last emitted state and give null or empty
 * before the first emission. The injected MarketUpdateSource is cast to MarketUpdateManager
 * throughout, so it must be one.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipUpdate
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackWagerEditUseCase
import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.betslippersistence.domain.BetslipPersistenceItem
import com.welbezo.shared.core.backgroundDispatcher
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.isJs
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.models.domain.offers.OfferStatus
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.usecase.CreateOffersEligibilityDataUseCase
import com.welbezo.shared.offers.domain.usecase.GetBetslipOffersDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.datetime.Clock

/**
 * Building an instance builds all its shared flows in GlobalScope, and on non-JS targets the two
 * socket flows start collecting at once, so that work outlives any single caller.
 */
public class DefaultBetslipDataRepository(
    private val logbook: Logbook,
    private val marketDomainActions: MarketUpdateSource,
    private val betslipErrorRepository: BetslipErrorRepository,
    private val updateSelectionStakeUseCase: UpdateSelectionStakeUseCase,
    private val calculateSelectionStakeState: CalculateSelectionStakeState,
    private val persistence: BetslipCrossSessionPersistenceDataSource,
    private val oddsActions: OddsActions,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val offersDomainActions: OffersDomainActions,
    private val sportsbookStreamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
    private val createOffersEligibilityDataUseCase: CreateOffersEligibilityDataUseCase,
    private val trackWagerEditUseCase: TrackWagerEditUseCase,
    private val getBetslipOffersDataUseCase: GetBetslipOffersDataUseCase,
) : BetslipDataRepository {
    /**
     * Holds the stake of each selection in the betslip
     */
    private val _betslipStakeChannel = MutableStateFlow(listOf<SelectionStake>())

    /**
     * This is the collection of all selected items. It's a helper to keep track of what is in the
     * betslip since market store can have slightly more or less selections than what is
     * needed
     */
    private val _betslipSelections = MutableStateFlow(listOf<StraightItemSelectionData>())

    /**
     * Offer eligibility from the streaming socket, only while the feature is enabled
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val socketOffersFlow: SharedFlow<Map<String, Offers?>> =
        featureConfigDomainActions.listenForDistinctConfig { it.betslipOffersEligibilityEnabled }
            .flatMapLatest { isEnabled ->
                if (isEnabled) {
                    // While the config flag is on, offers come straight from the socket, and
                    // flatMapLatest cancels that collection as soon as the flag turns off.
                    sportsbookStreamingSocketsDomainActions.offers
                } else {
                    // Emitting an empty map when disabled still gives combine a value, so the
                    // betslip keeps emitting, just without eligibility data.
                    flowOf(emptyMap())
                }
            }
            .shareIn(
                GlobalScope,
                if (isJs()) SharingStarted.Lazily else SharingStarted.Eagerly
            )

    /**
     * Works the same way as socketOffersFlow, but for fan cash earn rates keyed by selection id.
     * Both socket flows are declared before combinedBetslipFlow because its initialiser reads them
     * when it runs.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val socketFanCashFlow: SharedFlow<Map<String, Double?>> =
        featureConfigDomainActions.listenForDistinctConfig { it.betslipTieredFancashEnabled }
            .flatMapLatest { isEnabled ->
                if (isEnabled) {
                    // Rates are only streamed while betslipTieredFancashEnabled is on.
                    sportsbookStreamingSocketsDomainActions.fanCashEarnRates
                } else {
                    // The empty map makes every fanCashRate lookup give null.
                    flowOf(emptyMap())
                }
            }
            .shareIn(
                GlobalScope,
                if (isJs()) SharingStarted.Lazily else SharingStarted.Eagerly
            )

    /**
     * Combines the stakes with the selections built from the market store, the offers and the
     * fan cash earn rates, persists the result and replays the latest state to new listeners
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val combinedBetslipFlow: SharedFlow<BetslipData> =
        combine(
            _betslipStakeChannel,
            combine(
                _betslipSelections,
                (marketDomainActions as MarketUpdateManager).storeFlow,
                socketOffersFlow,
                getBetslipOffersDataUseCase().map { it.ifLoaded() ?: OffersData(emptyList()) },
                socketFanCashFlow,
            ) { selections, storeData, socketOffersFlow, offers, fanCashEarnRates ->
                createSelectionsFromStore(selections, socketOffersFlow, offers, fanCashEarnRates)
            }.distinctUntilChanged(),
        ) { stakes, selections ->
            val updatedSelections = updateSelectionsWithStakes(selections, stakes)

            // Every emission hands persistence the whole list, storing each item's index as its
            // position. Combine only emits once every source, the socket shared flows included,
            // has produced a value.
            persistence.addItems(
                updatedSelections.mapIndexed { index: Int, item: SelectionBetslipData ->
                    BetslipPersistenceItem(
                        item.selection,
                        item.eventData,
                        item.marketData,
                        index,
                        item.stake,
                        item.isMainline,
                        page = item.page
                    )
                }
            )

            // Shared with replay = 1 and started lazily, so nothing is computed until the first
            // collector arrives, and later collectors get the last BetslipData at once.
            BetslipData(
                selections = updatedSelections
            )
        }
            .flowOn(backgroundDispatcher)
            .shareIn(
                GlobalScope,
                SharingStarted.Lazily,
                replay = 1
            )

    /**
     * Updates handed out to listeners of [listenForBetslipUpdates]
     */
    private val _socketUpdateFlow = sharedFlow<BetslipUpdate>(0)


    /**
     * Resets the stake of every current selection to the empty state, then passes the list through
     * updateSelectionStakes so each empty stake also gets a state from
     * calculateSelectionStakeState.
     */
    override fun clearStakes() {
        // Built from the selections and not from the existing stakes, so a selection with no stake
        // gains one and stakes whose selection is gone are dropped.
        _betslipStakeChannel.value = _betslipSelections.value.map {
            SelectionStake.emptyState(it.selectionData.id)
        }.toMutableList()

        updateSelectionStakes(_betslipStakeChannel.value)
    }

    /**
     * Parses each stored id with toInt, which throws NumberFormatException for a non-numeric id,
     * so every id must be numeric here.
     */
    override fun findItem(itemId: Int): Boolean {
        return _betslipSelections.value.any { it.selectionData.id.toInt() == itemId }
    }

    /**
     * Drops the selection and its stake and unsubscribes. Unlike removeItem(String), it leaves
     * persistence and offers untouched and does no membership check.
     */
    @Deprecated("Use removeItem(itemId: String)")
    override fun removeItem(itemId: Int) {
        _betslipSelections.value =
            _betslipSelections.value.filterNot { it.selectionData.id.toInt() == itemId }
                .toMutableList()

        // Remove the stake of the item
        _betslipStakeChannel.value =
            _betslipStakeChannel.value.filterNot { it.selectionId.toInt() == itemId }
                .toMutableList()

        // Remove our subscriber to the selection as well
        marketDomainActions.unsubscribeEvent(itemId.toString())
    }

    /**
     * Exact string comparison, with no parsing of the id.
     */
    override fun findItem(itemId: String): Boolean {
        return _betslipSelections.value.any { it.selectionData.id == itemId }
    }

    /**
     * Only stakes whose ids are listed are reset, and a listed id with no stake gets none. For
     * example, ids [A, C] with stakes [A, B] give [empty A, B], and then the whole list is
     * recalculated.
     */
    override fun clearStakes(selectionIds: List<String>) {
        _betslipStakeChannel.value = _betslipStakeChannel.value
            .map {
                if (selectionIds.contains(it.selectionId)) {
                    SelectionStake.emptyState(it.selectionId)
                } else {
                    it
                }
            }.toMutableList()

        updateSelectionStakes(_betslipStakeChannel.value)
    }

    /**
     * Removes a selection everywhere it is tracked: selections, stakes, market subscription,
     * persistence and applied offers.
     */
    override fun removeItem(itemId: String) {
        val foundItem = _betslipSelections.value.firstOrNull { it.selectionData.id == itemId }

        // An unknown id returns here, so no unsubscribe, persistence or offer call is made for it.
        if (foundItem == null) return

        logbook.d { "Removing from betslip $itemId" }

        _betslipSelections.value =
            _betslipSelections.value.filterNot { it.selectionData.id == itemId }.toMutableList()

        // Remove the stake of the item
        _betslipStakeChannel.value =
            _betslipStakeChannel.value.filterNot { it.selectionId == itemId }.toMutableList()

        // Remove our subscriber to the selection as well
        marketDomainActions.unsubscribeEvent(itemId)

        // Remove the item from local persistence
        persistence.removeItem(itemId)

        // Remove the item from the offers if it's an eligible bet
        offersDomainActions.removeBets(listOf(itemId))
    }

    /**
     * Runs the same steps as removeItem(String) without the membership check, so the unsubscribe,
     * persistence and offer calls happen even for an id that is not in the betslip.
     */
    private fun removeItemWithNoFallback(itemId: String) {
        logbook.d { "Removing from betslip $itemId" }

        _betslipSelections.value =
            _betslipSelections.value.filterNot { it.selectionData.id == itemId }.toMutableList()

        // Remove the stake of the item
        _betslipStakeChannel.value =
            _betslipStakeChannel.value.filterNot { it.selectionId == itemId }.toMutableList()

        // Remove our subscriber to the selection as well
        marketDomainActions.unsubscribeEvent(itemId)

        // Remove the item from local persistence
        persistence.removeItem(itemId)

        // Remove the item from the offers if it's an eligible bet
        offersDomainActions.removeBets(listOf(itemId))
    }


    /**
     * Drops only the stake; the selection stays in the betslip.
     */
    private fun removeStake(id: String) {
        _betslipStakeChannel.value = _betslipStakeChannel.value.filterNot { it.selectionId == id }
            .toMutableList()
    }

    /**
     * Returns a copy with the element at index replaced. An index of -1, which indexOfFirst gives
     * for a missing id, returns an unchanged copy, while an index at or past the size throws
     * IndexOutOfBoundsException.
     */
    private fun replaceSelectionAt(
        index: Int,
        selection: StraightItemSelectionData,
        collection: List<StraightItemSelectionData>
    ): List<StraightItemSelectionData> {
        val newList = collection.toMutableList()

        if (index > -1) {
            newList[index] = selection
        }

        return newList
    }

    /**
     * Builds the betslip items from the market store, falling back to the selection kept in the
     * betslip and to the last emitted market and event data when the store doesn't have them
     */
    private fun createSelectionsFromStore(
        betslipSelectionItems: List<StraightItemSelectionData>,
        eligibleOffers: Map<String, Offers?>,
        userOffersData: OffersData,
        fanCashEarnRates: Map<String, Double?>
    ): List<SelectionBetslipData> = betslipSelectionItems.map {
        // This is the previous emission, read from the replay cache while the next one is being
        // built; it is null on the first build.
        val currentSelection =
            combinedBetslipFlow.replayCache.firstOrNull()?.selections?.firstOrNull { item ->
                item.selection.id == it.selectionData.id
            }

        // Prefers the store's live selection so odds and state follow the market, and uses the
        // copy kept in the betslip once the store no longer has it.
        val currentSelectionInStore =
            marketDomainActions.findSelection(it.selectionData.id)
                ?: it.selectionData // Fall back to the selection kept in the betslip

        // Market and event data stay null when neither the store nor the previous emission has
        // them.
        val marketData = marketDomainActions.findMarket(it.selectionData.marketId)
            ?: currentSelection?.marketData // Fall back to the last emitted data

        val eventData = marketDomainActions.findEvent(it.selectionData.eventId)
            ?: currentSelection?.eventData // Fall back to the last emitted data

        // Eligibility is keyed by the store selection's id. A missing key and a null value both
        // leave offerEligibilityData null.
        val eligibilityForSelection = eligibleOffers[currentSelectionInStore.id]

        // The page and isMainline flag always come from the betslip entry, never from the store.
        val newItem = SelectionBetslipData(
            eventData,
            marketData,
            currentSelectionInStore,
            isMainline = it.isMainline,
            offerEligibilityData = eligibilityForSelection?.let { socketOffers ->
                createOffersEligibilityDataUseCase(
                    socketOffers,
                    userOffersData
                )
            },
            page = it.page,
            fanCashRate = fanCashEarnRates[currentSelectionInStore.id]
        )

        // Each item leaves this map with its stake and applied offer already filled in by
        // updateStoreSelectionStake.
        updateStoreSelectionStake(newItem, userOffersData)
    }.also { items ->
        updateSelectionBetslipDataStakes(items)
    }

    /**
     * Recalculates the state of the stakes of the given items against the market store
     */
    private fun updateSelectionBetslipDataStakes(selectionBetslipData: List<SelectionBetslipData>) {
        // Runs once, after all items are built. Every stake for these items is swapped for a
        // recalculated copy placed at the end of the list, and stakes for other ids keep their
        // place. An item whose stake is null loses its stake entry.
        val updatedSelectionStake = _betslipStakeChannel.value.filterNot {
            selectionBetslipData.any { item ->
                item.selection.id == it.selectionId
            }
        }.plus(
            selectionBetslipData.mapNotNull { item ->
                item.stake?.let { stake ->
                    stake.copy(
                        state = calculateSelectionStakeState(
                            (marketDomainActions as MarketUpdateManager).storeFlow.value.selections.firstOrNull { selection ->
                                selection.id == stake.selectionId
                            },
                            (marketDomainActions as MarketUpdateManager).storeFlow.value.selections.firstOrNull { selection ->
                                selection.id == stake.selectionId
                            }?.selectionLimitData,
                            stake,
                            null,
                            null,
                            appliedBetOffer = item.appliedBetOffer
                        )
                    )
                }
            }
        )

        // Writing here feeds the outer combine, which emits again with these stakes. StateFlow
        // ignores a list equal to the current one, so an unchanged result does not loop.
        _betslipStakeChannel.value = updatedSelectionStake
    }

    /**
     * Replaces the given stakes, recalculating their state against the market store
     */
    private fun updateSelectionStakes(
        stakes: List<SelectionStake>,
    ) {
        // Replaced stakes move to the end of the list; for example, stakes [A, B, C] with a new
        // [A] give [B, C, A'].
        val updatedSelectionStakes = _betslipStakeChannel.value.filterNot {
            stakes.any { stake ->
                stake.selectionId == it.selectionId
            }
        }.plus(
            stakes.map {
                // The applied offer is read from the last emission, so a stake for an item not yet
                // emitted is calculated with no offer.
                val betslipData = getSelectionBetslipDataById(it.selectionId)
                it.copy(
                    state = calculateSelectionStakeState(
                        (marketDomainActions as MarketUpdateManager).storeFlow.value.selections.firstOrNull { selection ->
                            selection.id == it.selectionId
                        },
                        (marketDomainActions as MarketUpdateManager).storeFlow.value.selections.firstOrNull { selection ->
                            selection.id == it.selectionId
                        }?.selectionLimitData,
                        it,
                        null,
                        null,
                        appliedBetOffer = betslipData?.appliedBetOffer
                    )
                )
            }
        )

        _betslipStakeChannel.value = updatedSelectionStakes
    }

    /**
     * Swaps the selection in the betslip for the new mainline selection, moving its
     * subscription, applied offer and stake over to it
     */
    private fun updateMostBalancedMainline(
        newLine: Double,
        oldSelection: SelectionData,
        newSelection: SelectionData,
        page: BetPage
    ): SelectionData {
        // The old betslip data is read before anything changes so its applied offer can still be
        // moved at the end.
        val oldSelectionId = oldSelection.id
        val oldBetslipData = getSelectionBetslipDataById(oldSelectionId)

        val mainlineSelection = newSelection.copy(
            isSelected = true
        )

        // Marks the new selection as selected and carries the old one as previousLineSelectionData
        // for the store's SwapMainline action.
        val mainlineUpdate = SportsbookDataUpdate.SelectionUpdate(
            mainlineSelection.id,
            mainlineSelection.marketId,
            mainlineSelection.state,
            mainlineSelection.oddsData,
            newLine,
            mainlineSelection.selectionLimitData,
            remove = false,
            previousLineSelectionData = oldSelection,
            isSelected = true,
            source = SportsbookDataUpdate.UpdateSource.BETSLIP_STREAMING_SOCKET
        )

        (marketDomainActions as MarketUpdateManager).marketStore.dispatch(MarketStoreActions.SwapMainline(listOf(mainlineUpdate)))

        // Takes the update list the store now holds for the new selection, or an empty list when
        // the store does not find it.
        val newMainlineSelection = mainlineSelection.copy(
            update = marketDomainActions.findSelection(mainlineSelection.id)?.update ?: emptyList()
        )

        // An index of -1 leaves the betslip list unchanged, because replaceSelectionAt skips the
        // write.
        val index = _betslipSelections.value.indexOfFirst { it.selectionData.id == oldSelectionId }

        _betslipSelections.value = replaceSelectionAt(
            index,
            StraightItemSelectionData(newMainlineSelection, true, page),
            _betslipSelections.value
        )

        // Only the old id is unsubscribed and removed from persistence. The new selection is
        // persisted when the combined flow next emits.
        marketDomainActions.unsubscribeEvent(oldSelectionId)

        persistence.removeItem(oldSelectionId)

        // Move an applied offer over to the new selection
        oldBetslipData?.appliedBetOffer?.let { appliedBetOffer ->
            offersDomainActions.removeBets(listOf(oldSelectionId))
            // The offer is removed from the old id before the same offerId is re-added as APPLIED
            // on the new one.
            offersDomainActions.addOrUpdateBetOffer(
                appliedBetOffer.offerId,
                newSelection.id,
                OfferStatus.APPLIED
            )
        }

        // The stake keeps its amounts and only takes the new id, so the wager carries over to the
        // new line.
        _betslipStakeChannel.value = _betslipStakeChannel.value.map {
            if (it.selectionId == oldSelectionId) {
                it.copy(selectionId = mainlineSelection.id)
            } else {
                it
            }
        }.toMutableList()

        return newMainlineSelection
    }

    /**
     * An item without a matching stake keeps whatever stake it already had, and if stake ids
     * repeat, the first match wins.
     */
    private fun updateSelectionsWithStakes(

        selections: List<SelectionBetslipData>,
        stakes: List<SelectionStake>
    ) = selections.map { item ->
        val matchingStake = stakes.firstOrNull { it.selectionId == item.selection.id }
        if (matchingStake != null) {
            item.copy(
                stake = matchingStake
            )
        } else {
            item
        }
    }

    /**
     * Called for each item while the combined flow builds, so it reads the stakes as they stood
     * before this emission.
     */
    private fun updateStoreSelectionStake(
        selectionBetslipData: SelectionBetslipData,
        userOffersData: OffersData
    ): SelectionBetslipData {
        // A selection without a stored stake starts from an empty one.
        val existingStake =
            _betslipStakeChannel.value.firstOrNull { it.selectionId == selectionBetslipData.selection.id }
                ?: SelectionStake.emptyState(selectionBetslipData.selection.id)

        // An offer applies only when the user's eligible offers list one whose betslipId equals
        // this selection id. The socket offer with the same offerId is passed along, or null when
        // there is none.
        val offerData =
            userOffersData.eligibleOffers.firstOrNull { it.betslipId == selectionBetslipData.selection.id }
                ?.let { item ->
                    offersDomainActions.mapOffersToBetslipItem(
                        item.offerDomainData,
                        existingStake,
                        selectionBetslipData.selection.oddsData,
                        selectionBetslipData.offerEligibilityData?.offers?.firstOrNull { offer ->
                            offer.offerId == item.offerDomainData.offerId
                        },
                    )
                }

        val appliedBetOffer = offerData?.appliedBetOffer

        // The offer applied in the last emission goes to the use case as previousBetOffer, next to
        // the newly found one.
        val presetBetOffer = getSelectionBetslipDataById(selectionBetslipData.selection.id)?.appliedBetOffer

        val updatedStake = updateSelectionStakeUseCase.invoke(
            selection = selectionBetslipData.selection,
            oddsData = selectionBetslipData.selection.oddsData,
            limitData = selectionBetslipData.selection.selectionLimitData,
            currentStake = existingStake,
            appliedBetOffer = appliedBetOffer,
            previousBetOffer = presetBetOffer
        )

        // Tracking runs only when the use case returns a stake whose toWinAmount changed. For
        // example, 40 to 50 is tracked, but a null result or an unchanged amount is not.
        if (updatedStake != null && updatedStake.toWinAmount != existingStake.toWinAmount) {
            trackWagerEditUseCase(
                selectionId = updatedStake.selectionId,
                newWager = updatedStake.wagerAmount.toString(),
                oldWager = existingStake.wagerAmount.toString(),
                odds = selectionBetslipData.selection.oddsData.americanDisplay.toString(),
                wagerType = "bonus_bet",
                through = "to_win"
            )
        }

        // A null from the use case keeps the existing stake.
        return selectionBetslipData.copy(
            stake = updatedStake ?: existingStake,
            appliedBetOffer = appliedBetOffer
        )
    }

    /**
     * Does nothing if the id is already present or the store has no selection for it; only the
     * limit check records an error.
     */
    override fun addItem(id: String, isMainline: Boolean, page: BetPage) {
        // Checked before the duplicate test, so re-adding an id already in a full betslip still
        // records MaxBetsAllowed.
        if (isAtMaxBets()) {
            // Fire error
            betslipErrorRepository.add(BetslipErrorData.MaxBetsAllowed(Clock.System.now()))
        } else if (_betslipSelections.value.none { it.selectionData.id == id }) {
            logbook.d { "Adding item to betslip: $id" }
            // Now, actually store the selection data
            marketDomainActions.findSelection(id)?.let {
                // The stored copy is marked selected before it is subscribed and added.
                val orogSelectionData = it.copy(
                    isSelected = true
                )

                logbook.d { "Found selection data" }

                // Lastly, update the selection to be a required subscription
                marketDomainActions.subscribeSelection(orogSelectionData)

                // Next, actually add them to list of valid ids
                _betslipSelections.value += StraightItemSelectionData(
                    orogSelectionData,
                    isMainline,
                    page
                )

                // Any stale stake for the id is replaced by an empty one, so an added selection
                // always starts unstaked.
                val updatedStakes = _betslipStakeChannel.value.filter { item ->
                    item.selectionId != id
                }

                _betslipStakeChannel.value = updatedStakes + SelectionStake.emptyState(orogSelectionData.id)
            }
        }
    }

    /**
     * Looks all ids up in one pass over the store flow's selections and returns false only when
     * the limit would be exceeded. Ids missing from the store are skipped, but they still count
     * toward the limit check.
     */
    override fun addItems(
        ids: List<String>,
        isMainline: Boolean,
        page: BetPage,
        isPrepack: Boolean?
    ): Boolean {
        // For example, 9 selections plus 2 ids against a limit of 10 gives 11 > 10, which is
        // rejected.
        if (isAtMaxBets(ids.count())) {
            // Fire error
            betslipErrorRepository.add(BetslipErrorData.MaxBetsAllowed(Clock.System.now()))
            return false
        } else {
            val foundItems =
                (marketDomainActions as MarketUpdateManager).storeFlow.value.selections.filter { item -> ids.contains(item.id) }
                    .map {
                        it.copy(
                            isSelected = true
                        )
                    }

            (marketDomainActions as MarketUpdateManager).marketStore.dispatch(MarketStoreActions.Subscribe(foundItems.map { item -> item.id }))

            // New items are placed first, and distinctBy keeps the first occurrence, so an id
            // already in the betslip takes the fresh store data and moves to the front.
            _betslipSelections.value = (foundItems.map {
                StraightItemSelectionData(
                    it,
                    isMainline,
                    page
                )
            } + _betslipSelections.value).distinctBy { it.selectionData.id }
            // Stakes are dropped for every requested id, but empty stakes are added only for found
            // ones, so an id missing from the store loses any stake it had.
            _betslipStakeChannel.value = _betslipStakeChannel.value.filterNot {
                ids.contains(it.selectionId)
            } + foundItems.map { SelectionStake.emptyState(it.id) }
            return true
        }
    }

    /**
     * Keeps only selections whose page equals keepFromPage. For example, A on page P and B on page
     * Q with keepFromPage P keep A and unsubscribe only B.
     */
    override fun clearItems(
        through: String,
        isBetPlaced: Boolean,
        keepFromPage: BetPage?
    ) {
        // First let's find out what was there before we clear things
        val idsToClear = _betslipSelections.value.map { it.selectionData.id }
        // Both lists are taken before the selections change, since their difference is what gets
        // unsubscribed.
        val idsToKeep = _betslipSelections.value
            .filter { it.page == keepFromPage }
            .map { it.selectionData.id }

        // Next, clear the current selections
        _betslipSelections.value = _betslipSelections.value.filter { item ->
            idsToKeep.contains(item.selectionData.id)
        }

        // Now the staked channel
        _betslipStakeChannel.value = listOf()

        // Unsubscribe from the selections that were removed
        (marketDomainActions as MarketUpdateManager).marketStore.dispatch(MarketStoreActions.UnsubscribeAll(idsToClear.subtract(idsToKeep).toList()))

        // Remove the items from persistence
        persistence.clear()

        // If a bet wasn't actually placed then we should clear out the offers stuff
        if (!isBetPlaced) {
            // After a placed bet, the offers are left as they are.
            offersDomainActions.clearAll()
        }
    }

    /**
     * Returns the selection data as added or last updated in the betslip, not the store's live
     * copy.
     */
    override val betslipSelections: List<SelectionData>
        get() = _betslipSelections.value.map {
            it.selectionData
        }

    /**
     * Null until the combined flow has emitted once.
     */
    override val selectionBetslipData: List<SelectionBetslipData>?
        get() {
            return combinedBetslipFlow.replayCache.firstOrNull()?.selections
        }

    override fun getSelectionBetslipDataById(selectionId: String): SelectionBetslipData? {
        return selectionBetslipData?.firstOrNull { it.selection.id == selectionId }
    }

    /**
     * Returns the store-backed selections from the last emission, or an empty list before the
     * first one.
     */
    override val selections: List<SelectionData>
        get() {
            return combinedBetslipFlow.replayCache.firstOrNull()?.selections?.map {
                it.selection
            } ?: listOf()
        }

    override val selectionsIdItems: List<StraightItemSelectionData>
        get() {
            return _betslipSelections.value
        }

    override val selectionsIds: List<String>
        get() {
            return _betslipSelections.value.map { it.selectionData.id }
        }

    /**
     * Reads the stake state flow directly, so it already shows changes that have not yet passed
     * through the combined flow.
     */
    override fun getStakeForSelection(selectionId: String): SelectionStake? =
        _betslipStakeChannel.value.firstOrNull { it.selectionId == selectionId }

    /**
     * For example, 10 selections against a limit of 10 with itemsAdded 0 gives 10 > 10, which is
     * false, so reaching the limit exactly is allowed.
     */
    override fun isAtMaxBets(itemsAdded: Int): Boolean {
        return _betslipSelections.value.count() + itemsAdded >
                featureConfigDomainActions.configurations.maxNumberOfLegsInBetslipFrontend
    }

    override fun listenForBetslipUpdates(): SharedFlow<BetslipUpdate> {
        return _socketUpdateFlow
    }

    /**
     * Emits only when the list of ids changes, so odds or stake edits don't re-emit; an upstream
     * error becomes a single 0.
     */
    override fun observeBetslipCount(): Flow<Int> {
        return _betslipSelections
            .map { items -> items.map { it.selectionData.id } }
            .distinctUntilChanged()
            .map { ids ->
                ids.count()
            }
            .catch { emit(0) }
    }

    /**
     * Collecting this starts the lazily shared combined flow if it is not already running.
     */
    override fun observeItems(): Flow<BetslipData> {
        return combinedBetslipFlow
    }

    /**
     * Replaces the selections without touching stakes, subscriptions or persistence.
     */
    override fun setSelections(selections: List<StraightItemSelectionData>) {
        _betslipSelections.value = selections
    }

    /**
     * Removal goes through removeItem(String). An add uses isMainline false and the context's
     * page, or BetPage.Unknown when there is no context.
     */
    override fun toggleSelection(selectionId: String, betAnalyticContext: BetAnalyticContext?) {
        val foundSelectionItem =
            _betslipSelections.value.firstOrNull { it.selectionData.id == selectionId }

        if (foundSelectionItem != null) {
            // remove item if found in list
            removeItem(selectionId)
        } else {
            // add item to selection list
            val page = betAnalyticContext?.page ?: BetPage.Unknown
            addItem(selectionId, false, page)
        }
    }

    /**
     * Matches each selection id, parsed with toLong, against update.id. Only the decimal odds are
     * replaced, and the other odds fields keep their old values.
     */
    override fun updateBets(updates: List<BetslipUpdate>) {
        val newItems = _betslipSelections.value.map { item ->
            updates.firstOrNull { update ->
                update.id == item.selectionData.id.toLong()
            }
                ?.let { update ->
                    logbook.d {
                        "Updating Betslip Item ${item.selectionData.id} with $update"
                    }

                    // Let's update the odds as a whole
                    item.copy(
                        selectionData = item.selectionData.copy(
                            oddsData = item.selectionData.oddsData.copy(decimal = update.odds.toDouble())
                        )
                    )
                }
                ?: item
        }

        // Selections with no matching update are kept as they are.
        _betslipSelections.value = newItems.toMutableList()
    }

    /**
     * Replaces one stake with a recalculated copy appended to the end of the list.
     */
    override fun updateSelectionStake(stake: SelectionStake) {
        logbook.d {
            "Updating Selection Stake: $stake"
        }

        // The applied offer comes from the last emission, so it is null before the first one.
        val selectionBetSlipData = getSelectionBetslipDataById(stake.selectionId)

        _betslipStakeChannel.value = _betslipStakeChannel.value.filterNot { it.selectionId == stake.selectionId }
            .plus(
                element = stake.copy(
                    state = calculateSelectionStakeState(
                        (marketDomainActions as MarketUpdateManager).storeFlow.value.selections.firstOrNull { selection ->
                            selection.id == stake.selectionId
                        },
                        (marketDomainActions as MarketUpdateManager).storeFlow.value.selections.firstOrNull { selection ->
                            selection.id == stake.selectionId
                        }?.selectionLimitData,
                        stake,
                        null,
                        null,
                        appliedBetOffer = selectionBetSlipData?.appliedBetOffer
                    )
                )
            )
    }

    /**
     * A null limit keeps the old value. For example, min null and max 500 keep the old minStake
     * and set maxStake to 500.
     */
    override fun updateStakeLimits(
        selectionId: String,
        selectionLimitData: SelectionLimitData
    ) {
        _betslipSelections.value = _betslipSelections.value.map { item ->
            if (selectionId == item.selectionData.id) {
                item.copy(
                    selectionData = item.selectionData.copy(
                        selectionLimitData = item.selectionData.selectionLimitData.copy(
                            minStake = selectionLimitData.minStake ?: item.selectionData.selectionLimitData.minStake,
                            maxStake = selectionLimitData.maxStake ?: item.selectionData.selectionLimitData.maxStake,
                        )
                    )
                )
            } else {
                item
            }
        }
    }
}
