/*
 * Declares the contract for building bet leg view data in four contexts: placed bets with optional
 * parlay or teaser parents, a parlay header, a teaser item, and a betslip selection. Each builder
 * takes its domain data plus display flags and returns the same BetLegItemViewData type. The
 * extension at the end decides whether a parlay should show an info icon because of voided legs.
 */
package com.welbezo.shared.commonmarketui.model.betleg.providers

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

interface BetLegItemViewDataProvider {

    /**
     * The now and timeZone defaults are read fresh on each call, so callers can pass fixed values
     * to get repeatable output; createBetLegId receives a pair of strings and maps it to the leg
     * id.
     */
    fun getMyBetsLegData(
        betData: BetData,
        parlay: BetData.ParlayBetData? = null,
        teaser: BetData.TeaserBetData? = null,
        isSettled: Boolean = false,
        now: Instant = Clock.System.now(),
        timeZone: TimeZone = TimeZone.currentSystemDefault(),
        createBetLegId: (eventId: Pair<String, String>) -> String,
        createHouseRuleButtonId: () -> String = { "" },
        eventChipHeader: EventChipHeader? = null
    ): BetLegItemViewData = TODO()

    /**
     * Unlike the other parameters, betslipActionState has no default and must always be supplied.
     */
    fun getHeaderLegData(
        parlayItem: ParlayItemData,
        parlayEventData: SportingEventData? = null,
        betslipActionState: BetslipActionState,
        now: Instant = Clock.System.now()
    ): BetLegItemViewData = TODO()

    fun getTeaserData(
        teasersItemData: TeasersItemData,
        isHeader: Boolean,
        betslipSelectionData: SelectionBetslipData? = null,
        now: Instant = Clock.System.now()
    ): BetLegItemViewData = TODO()

    /**
     * Because isPP follows parameters that have defaults, a caller who relies on those defaults
     * must pass isPP by name.
     */
    fun getBetLegData(
        betslipSelectionData: SelectionBetslipData,
        isParlayLeg: Boolean = false,
        isSgp: Boolean = false,
        isPP: Boolean
    ): BetLegItemViewData = TODO()
}

/**
 * Returns true if this is a parlay bet that is not void itself and has at least one voided leg; otherwise false
 */
fun BetData.showInfoIcon(): Boolean =
    when (this) {
        is BetData.ParlayBetData -> betStatus != BetStatus.VOID && betLegs.any { leg -> leg.betStatus == BetStatus.VOID }
        else -> false
    }
