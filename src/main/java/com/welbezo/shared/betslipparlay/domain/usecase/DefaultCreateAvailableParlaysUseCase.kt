/*
 * Turns streamed parlay offers into betslip parlay items. For each available parlay it splits the
 * betslip selections into combo legs and non-combinable legs. It builds an item only when every
 * selection in the combo is on the betslip. It reuses the previous item with the same id to work
 * out the update state and the earlier fan cash rate. Odds, limits and offer data come from the
 * socket combo, event details from the market store, and the finished list is sorted, tracked and
 * wrapped in ParlayData.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.isClosed
import com.welbezo.shared.betslipdatasource.domain.repository.isSuspended
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemSameGameEventData
import com.welbezo.shared.betslipparlay.domain.model.ParlayLegData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.OnDemandFeatureFlags
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.usecase.CreateOffersEligibilityDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

class DefaultCreateAvailableParlaysUseCase(
    private val marketStore: MarketStore,
    private val oddsActions: OddsActions,
    private val getParlayUpdateUseCase: GetParlayUpdateUseCase,
    private val sortParlaysUseCase: SortParlaysUseCase,
    private val createOffersEligibilityDataUseCase: CreateOffersEligibilityDataUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val logNonCombinableUseCase: LogNonCombinableUseCase,
    private val trackParlayCompatibilityUseCase: TrackParlayCompatibilityUseCase,
    private val trackPrepackNonCombinableUseCase: TrackPrepackNonCombinableUseCase,
    private val getOldParlayFanCashEarnRateUseCase: GetOldParlayFanCashEarnRateUseCase
) : CreateAvailableParlaysUseCase {
    override suspend operator fun invoke(
        selections: List<SelectionBetslipData>,
        parlays: List<AvailableParlay>,
        stakes: List<SelectionStake>,
        currentParlays: List<ParlayItemData>,
        offers: OffersData?
    ): ParlayData {
        // Non-combinable logging runs only when this on-demand flag is on, and it runs before any
        // items are built.
        if (featureConfigDomainActions.isFlagEnabled(
                OnDemandFeatureFlags.NON_COMBINABLE_BETSLIP_ENABLED
            )
        ) {
            logNonCombinableUseCase.invoke(
                parlays = parlays,
                selections = selections
            )
        }

        // Items are collected in the order of the incoming parlays, and the final order is
        // whatever the sort use case returns.
        val parlayItems = sortParlaysUseCase(buildList {
            parlays.forEach { parlay ->
                val comboSelections = selections.filter {
                    // Betslip selection ids are strings while combo ids are longs, so a selection
                    // id that is not numeric would throw here.
                    parlay.combo.selectionIds.contains(it.selection.id
                        .toLong())
                }
                // These are selections outside the combo. For a same game parlay, only selections
                // from the parlay's own event count; for any other parlay type, every remaining
                // selection counts.
                val nonCombinableSelections = selections.filter {
                    !parlay.combo.selectionIds.contains(
                        it.selection.id.toLong()
                    ) && if (parlay is AvailableParlay.SameGameParlay) {
                        it.eventData?.id == parlay.eventId
                    } else {
                        true
                    }
                }

                // This runs once per available parlay, including parlays that are later dropped,
                // and it always receives the total parlay count.
                trackPrepackNonCombinableUseCase(
                    numberOfParlays = parlays.size,
                    nonCombinableLegs = nonCombinableSelections,
                    combinableLegs = comboSelections
                )


                // An item is built only when at least two betslip selections matched and each
                // combo id matched one of them. For example, a 3-id combo with only 2 of its
                // selections on the betslip yields null and is skipped.
                val parlayItem = if (comboSelections.isNotEmpty() && comboSelections.size >= 2 &&
                    comboSelections.size == parlay.combo.selectionIds.size
                ) {
                    val isPower = parlay is AvailableParlay.PowerParlay
                    // Power and standard parlays share the standard prefix, so a power parlay gets
                    // the id standard:1, while a same game parlay for event 42 gets sgp:42.
                    val id = when (parlay) {
                        is AvailableParlay.PowerParlay -> {
                            "$STANDARD_PARLAY$PARLAY_DELIM${1}"
                        }

                        is AvailableParlay.SameGameParlay -> {
                            "$SGP_PARLAY$PARLAY_DELIM${parlay.eventId}"
                        }

                        is AvailableParlay.Standard -> {
                            STANDARD_PARLAY
                        }
                    }
                    val name = when (parlay) {
                        is AvailableParlay.PowerParlay -> {
                            "${parlay.combo.selectionIds.size} Leg SGP Stack"
                        }

                        is AvailableParlay.SameGameParlay -> {
                            "${parlay.combo.selectionIds.size} Leg Same Game Parlay"
                        }

                        is AvailableParlay.Standard -> {
                            "${parlay.combo.selectionIds.size} Leg Parlay"
                        }
                    }
                    val sameGameParlay = parlay is AvailableParlay.SameGameParlay
                    val event = if (parlay is AvailableParlay.SameGameParlay) {
                        // The event is looked up only for same game parlays, so eventData stays
                        // null for other types or when the store has no event.
                        marketStore.getEvent(parlay.eventId)
                    } else null
                    val eventData = event?.let { event ->
                        ParlayItemSameGameEventData(
                            title = event.name,
                            startTime = event.dateTime,
                            leagueName = event.leagueName
                        )
                    }
                    // Current parlay with the same id whose non-combinable legs are all part of this combo
                    val matchingParlayItem = currentParlays.find { currentParlayItem ->
                        currentParlayItem.id == id &&
                                currentParlayItem.noncombinableLegs.map { it.selectionId }
                                    .minus(parlay.combo.selectionIds.map { it.toString() }
                                        .toSet()).isEmpty()
                    }
                    // Parlay stakes are stored under the parlay id in the selectionId field, so
                    // the stake follows the item as long as its id stays the same.
                    val stake = stakes.firstOrNull { it.selectionId == id }
                    val selectionLimitData = SelectionLimitData(
                        minStake = parlay.combo.minStake,
                        maxStake = if (parlay.combo.maxStake > 0) {
                            parlay.combo.maxStake
                        } else Double.MAX_VALUE
                    )
                    // Eligibility data exists only when both the combo carries offers and account
                    // offers were passed in; otherwise it is null.
                    val offersEligibilityData = parlay.combo.offers?.let { parlayOffers ->
                        offers?.let {
                            createOffersEligibilityDataUseCase.invoke(
                                socketOfferData = parlayOffers,
                                accountBonusesOfferData = it
                            )
                        }
                    }
                    val selectionFanCashRate = parlay.combo.fancashEarnRate

                    var oldParlayFanCashRate: Double? = null
                    // The earlier fan cash rate is looked up only when no previous item matched,
                    // so matched items keep a null oldFanCashRate.
                    if (matchingParlayItem == null) {
                        oldParlayFanCashRate =
                            getOldParlayFanCashEarnRateUseCase(currentParlays, parlay)
                    }

                    ParlayItemData(
                        id = id,
                        title = name,
                        odds = parlay.combo.oddsData,
                        legs = comboSelections.map { it.asParlayLegData() },
                        noncombinableLegs = nonCombinableSelections.map { it.asParlayLegData() },
                        stake = stake,
                        isSgp = sameGameParlay,
                        isPowerParlay = isPower,
                        selectionLimitData = selectionLimitData,
                        selectionUpdate = getParlayUpdateUseCase(
                            updatedParlay = parlay,
                            previousParlay = matchingParlayItem
                        ),
                        eventData = eventData,
                        offerEligibilityData = offersEligibilityData,
                        fanCashRate = selectionFanCashRate,
                        oldFanCashRate = oldParlayFanCashRate,
                        betslipOfferId = parlay.combo.betslipOfferId,
                        probability = parlay.combo.probability,
                        reasonForFailure = parlay.combo.reasonForFailure
                    )
                } else null
                parlayItem?.let { add(it) }
            }
        })

        // Tracking receives the sorted list of built items, not the raw offers, so dropped parlays
        // are not included.
        trackParlayCompatibilityUseCase(parlays = parlayItems)

        return ParlayData(
            parlays = parlayItems
        )
    }

    /**
     * Maps a betslip selection to a parlay leg. Suspended takes precedence over closed, and either
     * one overrides the selection's own state.
     */
    private fun SelectionBetslipData.asParlayLegData(): ParlayLegData {
        val selectionState = if (isSuspended()) {
            SelectionStateName.SUSPENDED
        } else if (isClosed()) {
            SelectionStateName.CLOSED
        } else {
            selection.state
        }
        return ParlayLegData(
            selectionId = selection.id,
            odds = selection.oddsData,
            selectionState = selectionState,
            eventName = eventData?.name.orEmpty(),
            marketName = marketData?.name.orEmpty(),
            eventId = eventData?.id ?: selection.eventId,
            marketId = marketData?.id ?: selection.marketId,
            isMainline = isMainline,
            page = page
        )
    }
}
