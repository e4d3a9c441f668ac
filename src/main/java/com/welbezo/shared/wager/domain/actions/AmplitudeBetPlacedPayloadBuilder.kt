/*
 * Builds the property map for a bet-placed analytics event from the wager requests, the shared
 * wager result and a snapshot of the market store. invoke walks the requests in order and builds
 * one bet-part map per straight, parlay or teaser request, using the private setData and
 * setFailedData helpers. While it walks, it accumulates totals, a bonus-bet count and placed-bet
 * counts in local variables. Each part's pass or fail outcome comes from whether the result is
 * Success, Failed or Pending, and a Pending outcome depends on wasOveraskAccepted. After the loop
 * the parts are summarised into top-level keys, and the instance keeps no mutable state of its
 * own, so each invoke call rebuilds the map from the constructor inputs and the current store
 * value.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.constants.BetType
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.marketstore.domain.MarketStoreState
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult

/**
 * wasOveraskAccepted is read only for Pending results; when it is null, a Pending part gets no
 * is_over_ask, bet_id or bet_placement_result key at all.
 */
class AmplitudeBetPlacedPayloadBuilder(
    private val marketDomainActions: MarketUpdateSource,
    private val wagerRequests: List<WagerRequest>,
    private val wagerResult: WagerResult,
    private val isQuickBet: Boolean,
    private val wasOveraskAccepted: Boolean?,
): BetPlacedPayloadBuilder {

    /**
     * Adds the store-derived keys for one selection. odds and is_live are written for every bet
     * type, but selection, event_name, market_code and market_type are written only for straights,
     * so parlay and teaser parts carry no per-leg names. A key is written only when its lookup
     * succeeds; otherwise the value already in the map stays, which matters when several legs
     * share one map.
     */
    private fun setData(
        marketData: MarketStoreState,
        selection: SelectionData?,
        betPartMap: MutableMap<String, CoreAnalyticProperty>,
        betType: BetType
    ) {
        // The market and event lookups match on the selection's marketId and eventId; with a null
        // selection, both lookups compare the store ids against null.
        val market = marketData.marketData.firstOrNull { it.id == selection?.marketId }
        val sportingEvent = marketData.sportingEvents.firstOrNull { it.id == selection?.eventId }
        if (selection != null) {
            if (betType == BetType.STRAIGHT) {
                betPartMap["selection"] = CoreAnalyticProperty.createString(selection.name)
            }
            // odds is added only when the selection has an American display value; otherwise any
            // earlier odds entry in the map is kept.
            selection.oddsData.americanDisplay?.let { odds ->
                betPartMap["odds"] = CoreAnalyticProperty.createString(odds)
            }
        }
        if (sportingEvent != null) {
            if (betType == BetType.STRAIGHT) {
                betPartMap["event_name"] = CoreAnalyticProperty.createString(sportingEvent.name)
            }
            // is_live is true only for the LIVE match state; every other state records false.
            betPartMap["is_live"] = CoreAnalyticProperty.createBoolean(
                sportingEvent.eventMatchState == SportingEventMatchState.LIVE
            )
        }
        if (betType == BetType.STRAIGHT && market != null) {
            betPartMap["market_code"] = CoreAnalyticProperty.createString(market.code)
            // market_type records the name of the market's type rather than the type object
            // itself.
            betPartMap["market_type"] = CoreAnalyticProperty.createString(market.type.name)
        }
    }

    /**
     * Marks a part as failed for a Failed result. It takes the first placement error whose
     * selectionId equals the selection's id. If one is found, its reason and bet_id are recorded;
     * if none is found, only System_Error is recorded and bet_id is left as it was.
     * bet_placement_result is set to fail in both cases.
     */
    private fun setFailedData(
        wagerResultFailed: WagerResult.Failed,
        selection: SelectionData?,
        betPartMap: MutableMap<String, CoreAnalyticProperty>,
    ) {
        val errorData = wagerResultFailed.placementErrors.firstOrNull { it.selectionId == selection?.id }
        if (errorData != null) {
            // A null or blank reason falls back to System_Error. For example, an empty reason
            // records System_Error, while a reason of "Odds changed" is kept as is.
            val errorReason = errorData.errorReason.takeIf { !it.isNullOrBlank() } ?: "System_Error"
            betPartMap["failure_reason"] = CoreAnalyticProperty.createString(errorReason)
            betPartMap["bet_id"] = CoreAnalyticProperty.createString(errorData.betId)
        } else {
            betPartMap["failure_reason"] = CoreAnalyticProperty.createString("System_Error")
        }
        betPartMap["bet_placement_result"] = CoreAnalyticProperty.createString("fail")
    }

    /**
     * Performs the same steps as the Failed overload but reads the Pending result's
     * placementErrors. Keep both overloads in step so that failed parts have the same keys
     * whichever result type produced them.
     */
    private fun setFailedData(
        wagerResultPending: WagerResult.Pending,
        selection: SelectionData?,
        betPartMap: MutableMap<String, CoreAnalyticProperty>,
    ) {
        val errorData = wagerResultPending.placementErrors.firstOrNull { it.selectionId == selection?.id }
        if (errorData != null) {
            val errorReason = errorData.errorReason.takeIf { !it.isNullOrBlank() } ?: "System_Error"
            betPartMap["failure_reason"] = CoreAnalyticProperty.createString(errorReason)
            betPartMap["bet_id"] = CoreAnalyticProperty.createString(errorData.betId)
        } else {
            betPartMap["failure_reason"] = CoreAnalyticProperty.createString("System_Error")
        }
        betPartMap["bet_placement_result"] = CoreAnalyticProperty.createString("fail")
    }

    /**
     * Records the stake amounts with toString, so amounts of 10.0 and 9.09 are stored as the
     * strings "10.0" and "9.09", unlike af_revenue, which uses a decimal property.
     */
    private fun setData(
        selectionStake: SelectionStake,
        betPartMap: MutableMap<String, CoreAnalyticProperty>
    ) {
        betPartMap["wager"] = CoreAnalyticProperty.createString(selectionStake.wagerAmount.toString())
        betPartMap["towin"] = CoreAnalyticProperty.createString(selectionStake.toWinAmount.toString())
    }

    override operator fun invoke(): Map<String, CoreAnalyticProperty> {
        val map = mutableMapOf<String, CoreAnalyticProperty>()
        // is_quick_bet is set once on the top-level map and is never copied into the individual
        // bet parts.
        map["is_quick_bet"] = (CoreAnalyticProperty.createBoolean(isQuickBet))

        val betPartsList: MutableList<Map<String, CoreAnalyticProperty>> = mutableListOf()

        // The three placed counters are assigned, not incremented: each is set to the number of
        // bets of that kind in the whole result. Two straight requests against a result holding
        // two straight bets therefore give 2, not 4.
        var straightsPlaced = 0
        var parlaysPlaced = 0
        var teasersPlaced = 0
        // totalBonusBets goes up by one for each request whose applied offer is a BonusBet,
        // whatever the placement outcome.
        var totalBonusBets = 0
        // Because the initial value is read from the result, event_duration_ms is still filled in
        // when wagerRequests is empty.
        var durationMs = wagerResult.wagerDurationMs
        // The totals are summed as doubles across all requests. The payout adds the stake to the
        // to-win amount, so a wager of 10.0 with a to-win of 9.09 adds 19.09.
        var totalWager = 0.0
        var totalPayout = 0.0
        for (wagerRequest in wagerRequests) {
            // The store's current value is read again on every iteration through the
            // MarketUpdateManager's storeFlow, so each request is matched against the state at
            // that moment.
            val marketItem = (marketDomainActions as MarketUpdateManager).storeFlow.value
            when (wagerRequest) {
                is WagerRequest.BetRequestData -> {
                    val betPartMap = mutableMapOf<String, CoreAnalyticProperty>()
                    // The selection is null when the store no longer holds this id. In that case
                    // setData writes no selection keys, and the result lookups below compare bet
                    // selection ids against null.
                    val selection = marketItem.selections.firstOrNull { it.id == wagerRequest.selectionData.id }
                    betPartMap["bet_type"] = CoreAnalyticProperty.createString("straight")
                    // af_revenue is the stake's wager amount stored as a decimal property.
                    betPartMap["af_revenue"] = CoreAnalyticProperty.createDecimal(wagerRequest.stake.wagerAmount.toString())

                    setData(marketItem, selection, betPartMap, BetType.STRAIGHT)
                    setData(wagerRequest.stake, betPartMap)
                    betPartMap["is_bonusbet"] = CoreAnalyticProperty.createBoolean(wagerRequest.appliedBetOffer is AppliedBetOffer.BonusBet)
                    // With no applied offer, the safe-call chain yields null, and calling toString
                    // on it records the text "null".
                    betPartMap["promotion_id"] = CoreAnalyticProperty.createString(wagerRequest.appliedBetOffer?.promotionId.toString())
                    if (wagerRequest.appliedBetOffer is AppliedBetOffer.BonusBet) totalBonusBets++
                    totalWager += wagerRequest.stake.wagerAmount
                    totalPayout += wagerRequest.stake.wagerAmount + wagerRequest.stake.toWinAmount
                    // Duration comes from the shared result and is already set for every request
                    // type.
                    durationMs = wagerResult.wagerDurationMs

                    when (wagerResult) {
                        is WagerResult.Success -> {
                            // The straight bet for this part is matched by selectionId. If there
                            // is no match, bet_id becomes an empty string, but the part is still
                            // recorded as pass.
                            val straightsBets = wagerResult.bets.filterIsInstance<BetData.StraightBetData>()
                            straightsPlaced = straightsBets.size
                            val selectionBet = straightsBets.firstOrNull { it.selectionId == selection?.id }
                            val betId = selectionBet?.id ?: ""
                            betPartMap["bet_id"] = CoreAnalyticProperty.createString(betId)
                            betPartMap["bet_placement_result"] = CoreAnalyticProperty.createString("pass")
                            // league_type is written only when the matched bet carries a league.
                            selectionBet?.league?.let{ betPartMap["league_type"] = CoreAnalyticProperty.createString(it) }
                        }
                        is WagerResult.Failed -> {
                            setFailedData(
                                wagerResult,
                                selection,
                                betPartMap
                            )
                        }
                        is WagerResult.Pending -> {
                            // A Pending result is handled in three ways: nothing is added when
                            // wasOveraskAccepted is null, false fails the part through
                            // setFailedData, and true records the part exactly like a Success.
                            wasOveraskAccepted?.let {
                                betPartMap["is_over_ask"] = CoreAnalyticProperty.createBoolean(it)
                                if (it.not()) {
                                    setFailedData(wagerResult, selection, betPartMap)
                                } else {
                                    val straightsBets = wagerResult.bets.filterIsInstance<BetData.StraightBetData>()
                                    straightsPlaced = straightsBets.size
                                    val selectionBet = straightsBets.firstOrNull { it.selectionId == selection?.id }
                                    val betId = selectionBet?.id ?: ""
                                    betPartMap["bet_id"] = CoreAnalyticProperty.createString(betId)
                                    betPartMap["bet_placement_result"] = CoreAnalyticProperty.createString("pass")
                                    selectionBet?.league?.let{ betPartMap["league_type"] = CoreAnalyticProperty.createString(it) }
                                }
                            }
                        }
                    }

                    // selected_from_page comes from the request's own page, because a straight has
                    // only one selection.
                    betPartMap["selected_from_page"] =
                        wagerRequest.page.pageName.toCoreAnalyticProperty()

                    betPartsList.add(betPartMap)
                }
                is WagerRequest.ParlayRequestData -> {
                    val betPartMap = mutableMapOf<String, CoreAnalyticProperty>()
                    val parlay = wagerRequest.parlayItem
                    // isPowerParlay is checked before isSgp, so a parlay with both flags set is
                    // recorded as power_parlay.
                    val betType = when {
                        parlay.isPowerParlay -> "power_parlay"
                        parlay.isSgp -> "same_game_parlay"
                        else -> "standard_parlay"
                    }
                    betPartMap["bet_type"] = CoreAnalyticProperty.createString(betType)

                    // af_revenue, the wager and towin keys, and the contribution to the totals all
                    // depend on the parlay having a stake; a parlay without a stake adds nothing
                    // to the totals.
                    parlay.stake?.let { stake ->
                        betPartMap["af_revenue"] = CoreAnalyticProperty.createDecimal(stake.wagerAmount.toString())
                    }
                    betPartMap["is_bonusbet"] = CoreAnalyticProperty.createBoolean(parlay.appliedBetOffer is AppliedBetOffer.BonusBet)
                    // promotion_id is read from the request's appliedBetOffer, while is_bonusbet
                    // and the bonus count are read from the parlay item's appliedBetOffer.
                    betPartMap["promotion_id"] = CoreAnalyticProperty.createString(wagerRequest.appliedBetOffer?.promotionId.toString())
                    if (parlay.appliedBetOffer is AppliedBetOffer.BonusBet) totalBonusBets++
                    parlay.stake?.let { stake ->
                        totalWager += stake.wagerAmount
                        totalPayout += stake.wagerAmount + stake.toWinAmount
                        setData(stake, betPartMap)
                    }
                    // number_of_legs counts every leg, including legs whose selection is missing
                    // from the store.
                    betPartMap["number_of_legs"] = CoreAnalyticProperty.createInt(parlay.legs.size)

                    // All legs write into the same map, so odds, is_live and the result keys end
                    // up holding the last leg's values. On a Failed result, a leg without a
                    // placement error keeps a failure_reason already set by an earlier leg.
                    for (leg in parlay.legs) {
                        val selectionData = marketItem.selections.firstOrNull { it.id == leg.selectionId }
                        // Passing BetType.PARLAY limits setData to the odds and is_live keys for
                        // this leg.
                        setData(marketItem, selectionData, betPartMap, BetType.PARLAY)
                        when (wagerResult) {
                            is WagerResult.Success -> {
                                // The parlay bet is matched by parlayID. The same lookup is
                                // repeated for every leg and gives the same id each time.
                                val parlayBetId = wagerResult.bets.filterIsInstance<BetData.ParlayBetData>().firstOrNull { it.parlayID == parlay.id }?.id ?: ""
                                val parlaysBets = wagerResult.bets.filterIsInstance<BetData.ParlayBetData>()
                                // If the parlay has no legs, this loop never runs, so the part
                                // gets no bet_id or result key and counts as passing in the
                                // overall check.
                                parlaysPlaced = parlaysBets.size
                                betPartMap["bet_id"] = CoreAnalyticProperty.createString(parlayBetId)
                                betPartMap["bet_placement_result"] = CoreAnalyticProperty.createString("pass")
                            }
                            is WagerResult.Failed -> {
                                // A leg rewrites the failure data when none has been set yet or
                                // when it has its own placement error. For example, if leg A has
                                // no error and leg B has the error "Line moved", A first records
                                // System_Error and B then replaces it with "Line moved".
                                if (betPartMap["failure_reason"] == null ||
                                    wagerResult.placementErrors.any { it.selectionId == selectionData?.id }
                                ) {
                                    setFailedData(
                                        wagerResult,
                                        selectionData,
                                        betPartMap
                                    )
                                }
                            }
                            is WagerResult.Pending -> {
                                // Applies the same three-way Pending handling as straights,
                                // repeated for each leg of the shared map.
                                wasOveraskAccepted?.let {
                                    betPartMap["is_over_ask"] = CoreAnalyticProperty.createBoolean(it)
                                    if (it.not()) {
                                        if (betPartMap["failure_reason"] == null ||
                                            wagerResult.placementErrors.any { it.selectionId == selectionData?.id }
                                        ) {
                                            setFailedData(wagerResult, selectionData, betPartMap)
                                        }
                                    } else {
                                        val parlayBetId = wagerResult.bets.filterIsInstance<BetData.ParlayBetData>().firstOrNull { it.parlayID == parlay.id }?.id ?: ""
                                        val parlaysBets = wagerResult.bets.filterIsInstance<BetData.ParlayBetData>()
                                        parlaysPlaced = parlaysBets.size
                                        betPartMap["bet_id"] = CoreAnalyticProperty.createString(parlayBetId)
                                        betPartMap["bet_placement_result"] = CoreAnalyticProperty.createString("pass")
                                    }
                                }
                            }
                        }
                    }

                    // Set final page tracking
                    val uniquePages = parlay.legs.distinctBy { it.page }
                    // The part uses the page name only when every leg has the same page. When
                    // there are zero or several distinct pages, or when the name converts to null,
                    // the part records mixed.
                    val selectedPage = if (uniquePages.size == 1) {
                        uniquePages.firstOrNull()?.page?.pageName?.let {
                            it.toCoreAnalyticProperty() ?: "mixed".toCoreAnalyticProperty()
                        } ?: "mixed".toCoreAnalyticProperty()
                    } else {
                        "mixed".toCoreAnalyticProperty()
                    }
                    betPartMap["selected_from_page"] = selectedPage

                    betPartsList.add(betPartMap)
                }
                is WagerRequest.TeaserRequestData -> {
                    val betPartMap = mutableMapOf<String, CoreAnalyticProperty>()
                    val teaser = wagerRequest
                    // The selected point of the teaser is added to each leg's line when the teaser
                    // is placed.
                    val freePlay = wagerRequest.teaserItem.selectedState.selectedPoint
                    // The teaser part is built the same way as a parlay part: stake-dependent keys
                    // and totals, then per-leg data written into one shared map.
                    betPartMap["bet_type"] = CoreAnalyticProperty.createString("teaser")

                    teaser.teaserItem.stake?.let { stake ->
                        betPartMap["af_revenue"] = CoreAnalyticProperty.createDecimal(stake.wagerAmount.toString())
                    }
                    betPartMap["is_bonusbet"] = CoreAnalyticProperty.createBoolean(wagerRequest.teaserItem.appliedBetOffer is AppliedBetOffer.BonusBet)
                    betPartMap["promotion_id"] = CoreAnalyticProperty.createString(wagerRequest.appliedBetOffer?.promotionId.toString())
                    if (wagerRequest.teaserItem.appliedBetOffer is AppliedBetOffer.BonusBet) totalBonusBets++
                    wagerRequest.teaserItem.stake?.let { stake ->
                        totalWager += stake.wagerAmount
                        totalPayout += stake.wagerAmount + stake.toWinAmount
                        setData(stake, betPartMap)
                    }
                    betPartMap["number_of_legs"] = CoreAnalyticProperty.createInt(wagerRequest.teaserItem.legs.size)

                    for (leg in teaser.teaserItem.legs) {
                        val selectionData = marketItem.selections.firstOrNull { it.id == leg.selectionId }
                        // Passing BetType.TEASER limits setData to the odds and is_live keys for
                        // this leg.
                        setData(marketItem, selectionData, betPartMap, BetType.TEASER)
                        when (wagerResult) {
                            is WagerResult.Success -> {
                                // The teaser bet is matched by teaserId against the teaser item's
                                // id.
                                val legWagerId = wagerResult.bets.filterIsInstance<BetData.TeaserBetData>().firstOrNull { it.teaserId == teaser.teaserItem.id }?.id ?: ""
                                val teasersBets = wagerResult.bets.filterIsInstance<BetData.TeaserBetData>()
                                teasersPlaced = teasersBets.size
                                // For example, a line of -3.5 with a selected point of 6 becomes
                                // "2.5", and a null line is stored as an empty string. Because the
                                // map is shared, line ends up holding the last leg's adjusted
                                // value.
                                val newLine = leg.line?.let { (it.toDouble() + freePlay).toString() } ?: ""
                                betPartMap["line"] = CoreAnalyticProperty.createString(newLine)
                                betPartMap["bet_id"] = CoreAnalyticProperty.createString(legWagerId)
                                betPartMap["bet_placement_result"] = CoreAnalyticProperty.createString("pass")
                            }
                            is WagerResult.Failed -> {
                                // Uses the same overwrite rule as parlays: a leg rewrites the
                                // failure data when none is set yet or when it has its own
                                // placement error.
                                if (betPartMap["failure_reason"] == null ||
                                    wagerResult.placementErrors.any { it.selectionId == selectionData?.id }
                                ) {
                                    setFailedData(
                                        wagerResult,
                                        selectionData,
                                        betPartMap
                                    )
                                }
                            }
                            is WagerResult.Pending -> {
                                // With the over-ask accepted, the teaser is recorded as placed,
                                // including the adjusted line; when it is refused, the failure
                                // rule above is applied.
                                wasOveraskAccepted?.let {
                                    betPartMap["is_over_ask"] = CoreAnalyticProperty.createBoolean(it)
                                    if (it.not()) {
                                        if (betPartMap["failure_reason"] == null ||
                                            wagerResult.placementErrors.any { it.selectionId == selectionData?.id }
                                        ) {
                                            setFailedData(wagerResult, selectionData, betPartMap)
                                        }
                                    } else {
                                        val legWagerId = wagerResult.bets.filterIsInstance<BetData.TeaserBetData>().firstOrNull { it.teaserId == teaser.teaserItem.id }?.id ?: ""
                                        val teasersBets = wagerResult.bets.filterIsInstance<BetData.TeaserBetData>()
                                        teasersPlaced = teasersBets.size
                                        val newLine = leg.line?.let { (it.toDouble() + freePlay).toString() } ?: ""
                                        betPartMap["line"] = CoreAnalyticProperty.createString(newLine)
                                        betPartMap["bet_id"] = CoreAnalyticProperty.createString(legWagerId)
                                        betPartMap["bet_placement_result"] = CoreAnalyticProperty.createString("pass")
                                    }
                                }
                            }
                        }
                    }

                    // Set final page tracking
                    val uniquePages = teaser.teaserItem.legs.distinctBy { it.page }
                    // Applies the same page rule as parlays: one distinct page gives its name, and
                    // anything else gives mixed.
                    val selectedPage = if (uniquePages.size == 1) {
                        uniquePages.firstOrNull()?.page?.pageName?.let {
                            it.toCoreAnalyticProperty() ?: "mixed".toCoreAnalyticProperty()
                        } ?: "mixed".toCoreAnalyticProperty()
                    } else {
                        "mixed".toCoreAnalyticProperty()
                    }
                    betPartMap["selected_from_page"] = selectedPage

                    betPartsList.add(betPartMap)
                }
            }
        }

        // The overall result is fail if any part's result equals fail. Parts with no result key do
        // not count as failures, and an empty list gives pass.
        val betPlacementResult =  if (betPartsList.map { it["bet_placement_result"]?.value }.contains("fail")) "fail" else "pass"
        map["bet_placement_result"] = CoreAnalyticProperty.createString(betPlacementResult)

        map["number_of_straights"] = CoreAnalyticProperty.createInt(straightsPlaced)
        map["number_of_parlays"] = CoreAnalyticProperty.createInt(parlaysPlaced)
        map["number_of_teasers"] = CoreAnalyticProperty.createInt(teasersPlaced)
        map["total_wager"] = CoreAnalyticProperty.createDecimal(totalWager.toString())
        map["total_payout"] = CoreAnalyticProperty.createDecimal(totalPayout.toString())

        // number_of_bets is left out when all three counters are zero. Otherwise it is their sum,
        // so one straight and two parlays give 3.
        if (!(parlaysPlaced == 0 && straightsPlaced == 0 && teasersPlaced == 0)) {
            map["number_of_bets"] = CoreAnalyticProperty.createInt(parlaysPlaced + straightsPlaced + teasersPlaced)
        }

        // bet_parts keeps the parts in the same order as wagerRequests.
        map["bet_parts"] = CoreAnalyticProperty.createObjectList(betPartsList)
        map["total_bonus_bet"] = CoreAnalyticProperty.createInt(totalBonusBets)
        // event_duration_ms is durationMs, which always equals the result's wager duration.
        map["event_duration_ms"] = CoreAnalyticProperty.createInt(durationMs)

        return map
    }

}
