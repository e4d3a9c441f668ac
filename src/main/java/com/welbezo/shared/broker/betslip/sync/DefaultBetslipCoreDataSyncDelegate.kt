/*
 * Turns betslip repository items and parlay data into one stream of core betslip sync updates, and
 * applies updates coming back from the core to the repository and market subscriptions. Straight
 * selections are diffed against the previously kept set to give removal and add updates. Parlays
 * are debounced and re-sent whole as one ParlaysAdded update on every emission. Both paths map
 * domain data into AvailableBet models, deriving a status from selection, leg and market states.
 * Incoming updates enter through onCoreBetslipUpdate, which changes the repository and drops
 * market or event subscriptions.
 */
package com.welbezo.shared.broker.betslip.sync

import androidx.camera.core.impl.e
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetEventData
import com.welbezo.shared.betslip.core.domain.models.BetMarketData
import com.welbezo.shared.betslip.core.domain.models.BetSelectionData
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.FancashEarnRate
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncDelegate
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncUpdate
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipparlay.domain.source.BetslipParlayDataSource
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * handleCoreBetslipUpdate casts marketDomainActions to MarketUpdateManager for clear and removal
 * updates, so any other MarketUpdateSource passed here throws a ClassCastException on those
 * updates.
 */
class DefaultBetslipCoreDataSyncDelegate(val dataRepo: BetslipDataRepository,
                                         private val parlayDataSource: BetslipParlayDataSource,
                            private val marketDomainActions: MarketUpdateSource): BetslipCoreDataSyncDelegate {
    @OptIn(FlowPreview::class)
    private val parlayIngestionFlow = flow {
        // A burst of parlay emissions closer together than 250 ms yields only the last one. Each
        // emission maps every parlay again rather than a difference.
        parlayDataSource.observeParlays().debounce(250).collect {
            emit(
                BetslipCoreDataSyncUpdate.ParlaysAdded(it.parlays.map(
                    ::toAvailableBet
                )).asList()
            )
        }
    }

    /**
     * Only a change in the set of kept selection ids passes the check, so an update that keeps the
     * same selections emits nothing and is not diffed.
     */
    private val straightsIngestionFlow = flow {
        // The flow builder is cold, so each collector gets its own copy of this state. Every new
        // collection therefore starts from null and reports all kept selections as adds.
        var previousEmission: List<SelectionBetslipData>? = null

        // only keep selections that have both event and market data
        dataRepo.observeItems()
            .map { betslipData -> betslipData.copy(
                selections = betslipData.selections.filter { it.eventData != null && it.marketData != null })
            }
            .distinctUntilChangedBy{ data -> data.selections.map { it.selection.id }.toSet() }
            .collect { betslipData ->
                if(previousEmission == null) {
                    // On the first emission every kept selection becomes a StraightAdded. With
                    // zero selections an empty list is still emitted, and previousEmission becomes
                    // an empty list, so later emissions take the diff branch.
                    val allAdds = betslipData.selections.map { betslipSelection -> BetslipCoreDataSyncUpdate.StraightAdded(
                        toAvailableBet(betslipSelection)
                    ) }
                    emit(allAdds)
                }
                else {
                    // Example: previous ids [A, B] and new ids [B, C] give removed [A] and added
                    // [C]. B is untouched even if its stake or odds changed.
                    val newMenus = betslipData.selections.map { it.selection.id }
                    val oldMenus = previousEmission?.map { it.selection.id } ?: emptyList()
                    val removed = (previousEmission ?: emptyList()).filter { it.selection.id !in newMenus }
                    val added = betslipData.selections.filter { it.selection.id !in oldMenus }
                    // Removals are placed before additions in the emitted list.
                    emit(
                        (removed.map { BetslipCoreDataSyncUpdate.StraightRemoved(it.selection.id) }  +
                            added.map { BetslipCoreDataSyncUpdate.StraightAdded(toAvailableBet(it)) }
                        )
                    )
                }

                // This stores the filtered list, so a selection that loses its event or market
                // data is reported as removed on the next change of kept selections.
                previousEmission = betslipData.selections
            }
    }


    /**
     * Each straights emission is a list of several updates. Each parlay emission is wrapped as a
     * one-item list so the two flows share an element type. merge interleaves them in arrival
     * order.
     */
    override val ingest = merge(
        straightsIngestionFlow,
        parlayIngestionFlow,
    )

    /**
     * Exposed as a function reference so callers get a plain callback, and every core update is
     * routed through the single when in handleCoreBetslipUpdate.
     */
    override val onCoreBetslipUpdate: (BetslipCoreDataSyncUpdate) -> Unit = ::handleCoreBetslipUpdate

    /**
     * Leg ids and non-combinable leg ids are taken from each leg's selectionId in list order.
     */
    private fun toAvailableBet(item: ParlayItemData): AvailableBet.ParlayBet = AvailableBet.ParlayBet(
        id = item.id,
        betslipOfferId = item.betslipOfferId,
        odds = with (item.odds) { BetSlipOdds(decimal, americanDisplay, decimalDisplay) },
        legIds = item.legs.map {it.selectionId},
        noncombinableLegIds = item.noncombinableLegs.map {it.selectionId},
        type = if (item.isSgp) ParlayBetType.SameGameParlay(eventId = item.id.removePrefix("sgp:")) else {
            // The same-game flag is checked first and wins when both flags are set. For example,
            // id "sgp:123" gives eventId "123", and an id without the prefix is kept whole.
            if (item.isPowerParlay) ParlayBetType.SameGameParlayStack(listOf())
            else ParlayBetType.Standard
        },
        betStake = item.stake?.let {
            with (it) { BetStake(wager = wagerAmount, toWin = toWinAmount) }
        } ?: BetStake.EMPTY,
        // closed wins over suspended when legs are in mixed states
        status = when {
            // A parlay with no legs matches neither check and is reported as ACTIVE.
            item.legs.any { it.selectionState == SelectionStateName.CLOSED } -> BetStatus.CLOSED
            item.legs.any { it.selectionState == SelectionStateName.SUSPENDED } -> BetStatus.SUSPENDED
            else -> BetStatus.ACTIVE
        },
        fancashEarnRate = FancashEarnRate(item.fanCashRate ?: 0.0),
        probability = item.probability,
        reasonForFailure = item.reasonForFailure,
        cardIdForAndroid = e.concat(item.id, NativeExtensionsAndroid.uuid())
    )

    /**
     * A missing American odds display becomes an empty string. Missing market or event ids and
     * titles also become empty strings, while the description, start time, league name and sport
     * stay null. isInPlay is true only for a LIVE match state, and false when eventData is null.
     */
    private fun toAvailableBet(item: SelectionBetslipData): AvailableBet.StraightBet = AvailableBet.StraightBet(
        id = item.selection.id,
        betslipOfferId = null,
        odds = with (item.selection.oddsData) { BetSlipOdds(decimal, americanDisplay ?: "", decimalDisplay) },
        status = with (getState(item.selection, item.marketData)) { this },
        betSelectionData = BetSelectionData(id = item.selection.id, title = item.selection.name, code = item.selection.type),
        betMarketData = BetMarketData(id = item.marketData?.id ?: "",
            title = item.marketData?.name ?: "", code = item.marketData?.code ?: "",
            description = item.marketData?.description),
        betEventData = with (item.eventData) { BetEventData(
            id = this?.id ?: "", title = this?.name ?: "", startTime = this?.dateTime,
            isInPlay = (this?.eventMatchState == SportingEventMatchState.LIVE),
            league = this?.leagueName.orEmpty(),
            leagueName = this?.leagueName,
            sport = this?.sport,

            ) },
        betStake = item.stake?.let {
            with (it) { BetStake(wager = wagerAmount, toWin = toWinAmount) }
        } ?: BetStake.EMPTY,
        fancashEarnRate = FancashEarnRate(item.fanCashRate ?: 0.0),
        cardIdForAndroid = e.concat(item.selection.id, NativeExtensionsAndroid.uuid()),
        betPage = item.page
    )

    /**
     * Selection and market states are combined. Example: a SUSPENDED selection in a CLOSED market
     * gives CLOSED, because closed is checked first. With a null market, only the selection state
     * counts.
     */
    private fun getState (selection: SelectionData, market: MarketData?): BetStatus {
        val isClosed = selection.state == SelectionStateName.CLOSED || market?.state == MarketStateName.CLOSED
        val isSuspended = selection.state == SelectionStateName.SUSPENDED || market?.state == MarketStateName.SUSPENDED

        return when {
            isClosed -> BetStatus.CLOSED
            isSuspended -> BetStatus.SUSPENDED
            else -> BetStatus.ACTIVE
        }
    }

    private fun handleCoreBetslipUpdate (update: BetslipCoreDataSyncUpdate) {
        when (update) {
            is BetslipCoreDataSyncUpdate.ClearBetslip ->  {
                // The repository is cleared first, keeping items from keepFromPage. Then every id
                // carried by the update is unsubscribed from the market store in one
                // UnsubscribeAll action.
                dataRepo.clearItems(keepFromPage = update.keepFromPage)
                (marketDomainActions as MarketUpdateManager).marketStore.dispatch(MarketStoreActions.UnsubscribeAll(update.ids))
            }
            is BetslipCoreDataSyncUpdate.ParlaysAdded -> {
                // not used
            }
            is BetslipCoreDataSyncUpdate.StraightAdded -> {
                // Items added from the core are always stored with isMainline false, and the page
                // is taken from the straight bet.
                dataRepo.addItem(update.straight.id, isMainline = false, page = update.straight.betPage)
            }
            is BetslipCoreDataSyncUpdate.StraightRemoved -> {
                // The update id is the selection id. It is used both to remove the repository item
                // and as the argument to unsubscribeEvent.
                dataRepo.removeItem(update.id)
                (marketDomainActions as MarketUpdateManager).unsubscribeEvent(update.id)
            }
        }
    }
}
