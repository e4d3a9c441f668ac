/*
 * Converts sportsbook bet responses from the API into domain BetData. Each part of a BetResponse
 * becomes one StraightBetData through BetPartResponse.toBetData. That function takes stake,
 * payout, times and odds settings from the parent response, and event, market, selection and stats
 * from the part. The parlay and teaser entry points look up leg names by selection id and mark
 * every part as a parlay leg, which changes how odds, original odds and status are picked. Status
 * strings become BetStatus through two matching when tables, one on the response's displayStatus
 * and one on a part's resultType.
 */
package com.welbezo.shared.broker.sportsbook.bets

import com.welbezo.shared.api.ats.model.bets.BetPartResponse
import com.welbezo.shared.api.ats.model.bets.BetResponse
import com.welbezo.shared.api.ats.model.bets.BetslipMessageList
import com.welbezo.shared.api.ats.model.bets.OddResponse
import com.welbezo.shared.betslipparlay.domain.model.ParlayLegData
import com.welbezo.shared.betslipteaser.domain.model.TeaserLegData
import com.welbezo.shared.broker.sportsbook.xsellpromotion.takeIfNotNullOrBlank
import com.welbezo.shared.core.extensions.isNullOrZero
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetSlipMessages
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.bets.BetslipMessageIcon
import com.welbezo.shared.models.domain.bets.BetslipMessageType
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventState
import com.welbezo.shared.models.domain.odds.OddsData
import java.time.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

/**
 * For each part, the first ParlayLegData whose selectionId equals the part's selection id as a
 * string supplies the names. With no match the names are empty, so toBetData falls back to the
 * part's own names. Because isParlayLeg is true, legs get plain part odds, and their status never
 * becomes CASH_OUT.
 */
fun BetResponse.toBetData(parlayRequests: List<ParlayLegData>, nonAmericanDisplaySportNames: List<String> = listOf()): List<BetData> {
    return this.parts.betPart.map { part ->
        val request = parlayRequests.firstOrNull { it.selectionId == part.selection.id.toString() }

        part.toBetData(
            parentResult = this,
            eventName = request?.eventName ?: "",
            marketName = request?.marketName ?: "",
            selectionName = request?.selectionName ?: "",
            isParlayLeg = true,
            nonAmericanDisplaySportNames = nonAmericanDisplaySportNames
        )
    }
}

/**
 * A CASH_OUT settlement type overrides every display status. Otherwise displayStatus is matched
 * exactly and case-sensitively, and any unlisted value gives NONE. NOT_SET is split by the
 * response's betStatus, compared ignoring case: "void" gives VOID and anything else gives OPEN.
 */
fun BetResponse.toBetStatus(settlementType: String? = null): BetStatus {
    return if (settlementType == "CASH_OUT"){
        BetStatus.CASH_OUT
    } else {
        when (displayStatus) {
            "PENDING",
            "BLOCKED" -> BetStatus.PENDING
            "NOT_SET" -> if (
                betStatus.equals(
                    "VOID",
                    ignoreCase = true
                )
            ) BetStatus.VOID else BetStatus.OPEN

            "PENDING_CASHOUT",
            "EXPIRED" -> BetStatus.CONTACT_SUPPORT

            "CANCELLED",
            "CLOSED",
            "VOID" -> BetStatus.VOID

            "RESULTING",
            "IN_NEGOTIATION",
            "PAID" -> BetStatus.CONTACT_SUPPORT

            "WIN" -> BetStatus.WON
            "LOSE" -> BetStatus.LOST
            "PUSH" -> BetStatus.PUSH
            "OPEN" -> BetStatus.OPEN

            "HALF_WIN" -> BetStatus.HALF_WIN
            "HALF_LOSE" -> BetStatus.HALF_LOSE
            else -> BetStatus.NONE
        }
    }

}

/**
 * price always comes from this response's decimal. fractional and moneyline come from oddsDisplay
 * when it has them, else from this response. decimal is filled only from oddsDisplay. For example,
 * decimal 2.5 with no oddsDisplay gives price 2.5 and decimal null.
 */
fun OddResponse.toOddsData(oddsDisplay: OddResponse? = null) =
    OddsData(
        price = decimal,
        fractional = oddsDisplay?.fractional ?: fractional,
        moneyline = oddsDisplay?.moneyline ?: moneyline,
        index = null,
        decimal = oddsDisplay?.decimal,
    )

/**
 * Builds odds from a bare price such as priceAtPlacement. Every display field comes only from
 * oddsDisplay, so without it only price is set.
 */
fun Double.toOddsData(oddsDisplay: OddResponse? = null) =
    OddsData(
        price = this,
        fractional = oddsDisplay?.fractional,
        moneyline = oddsDisplay?.moneyline,
        index = null,
        decimal = oddsDisplay?.decimal,
    )

/**
 * Same table as the response-level mapping, keyed on this part's resultType. With NOT_SET, a null
 * betStatus compares unequal to "VOID", so the result is OPEN.
 */
fun BetPartResponse.toBetStatus(settlementType: String? = null, betStatus: String? = null): BetStatus {
    return if (settlementType=="CASH_OUT"){
        BetStatus.CASH_OUT
    } else {
        when (resultType) {
            "PENDING",
            "BLOCKED" -> BetStatus.PENDING
            "NOT_SET" -> if (
                betStatus.equals(
                    "VOID",
                    ignoreCase = true
                )
            ) BetStatus.VOID else BetStatus.OPEN

            "PENDING_CASHOUT",
            "EXPIRED" -> BetStatus.CONTACT_SUPPORT
            "CANCELLED",
            "CLOSED",
            "VOID" -> BetStatus.VOID

            "RESULTING",
            "IN_NEGOTIATION",
            "PAID" -> BetStatus.CONTACT_SUPPORT

            "WIN" -> BetStatus.WON
            "LOSE" -> BetStatus.LOST
            "PUSH" -> BetStatus.PUSH
            "OPEN" -> BetStatus.OPEN
            "HALF_WIN" -> BetStatus.HALF_WIN
            "HALF_LOSE" -> BetStatus.HALF_LOSE
            else -> BetStatus.NONE
        }
    }

}

/**
 * Every part gets the same names and the same isParlayLeg flag. The message list is passed down so
 * each part can pick up fan cash and messages by bet id.
 */
fun BetResponse.toBetData(
    eventName: String = "",
    marketName: String = "",
    selectionName: String = "",
    isParlayLeg: Boolean = false,
    betslipMessageList: List<BetslipMessageList> = listOf(),
    nonAmericanDisplaySportNames: List<String> = listOf(),
): List<BetData> = this.parts.betPart.map { part ->
    part.toBetData(
        parentResult = this,
        eventName = eventName,
        marketName = marketName,
        selectionName = selectionName,
        isParlayLeg = isParlayLeg,
        betslipMessageList = betslipMessageList,
        nonAmericanDisplaySportNames = nonAmericanDisplaySportNames
    )
}

/**
 * id, stake and payouts come from the parent, so a response with several parts yields several
 * BetData sharing one id. A null payout becomes 0.0, and potentialWinnings is potentialTotalPayout
 * minus stake: for example, 35.0 − 10.0 = 25.0. An empty name argument means the part's own name
 * is used, with the event name built by defaultEventName. betLegStatus knows only WIN and LOSE.
 * isPointsbet needs pointsbetBetId to be non-null and non-zero. The nested event, market and
 * selection data hold fixed values such as ACTIVE state and SPREAD type.
 */
fun BetPartResponse.toBetData(
    parentResult: BetResponse,
    eventName: String = "",
    marketName: String = "",
    selectionName: String = "",
    isParlayLeg: Boolean = false,
    betslipMessageList: List<BetslipMessageList> = listOf(),
    nonAmericanDisplaySportNames: List<String> = listOf()
): BetData =
    BetData.StraightBetData(
        id = parentResult.id,
        oddsData = if (isParlayLeg) {
            // Parlay and teaser legs take the part's odds with no display override, so decimal
            // stays null.
            this@toBetData.odds.toOddsData()
        } else if (parentResult.oddsBoostBonus) {
            // Boosted bets show the boosted display odds, and other bets show the ordinary display
            // odds.
            this@toBetData.odds.toOddsData(parentResult.displayBoostedOdds)
        } else this@toBetData.odds.toOddsData(parentResult.displayOdds),
        stake = parentResult.stake.amount,
        bonusStake = parentResult.bonusStake?.amount,
        payout = parentResult.payout?.toDouble() ?: 0.0,
        potentialWinnings = parentResult.potentialTotalPayout - parentResult.stake.amount,
        sport = this@toBetData.sport.name,
        potentialPayout = parentResult.potentialTotalPayout,
        placedAt = Instant.fromEpochMilliseconds(parentResult.betTime),
        settlementTime = parentResult.settlementTime?.let { Instant.fromEpochMilliseconds(it.toLong()) },
        betStatus = toBetStatus(if (!isParlayLeg) parentResult.settlementType else null, parentResult.betStatus),
        betLegStatus = when (this@toBetData.resultType) {
            "WIN" -> BetStatus.WON
            "LOSE" -> BetStatus.LOST
            else -> BetStatus.NONE
        },
        league = this@toBetData.competition?.name,
        totalFanCashEarned = betslipMessageList.firstOrNull { it.betId.toString() == parentResult.id }?.totalFanCashedEarned,
        betSlipMessages = betslipMessageList.toBetslipMessages(parentResult.id),
        freeBet = parentResult.freeBet,
        isPointsbet = (parentResult.pointsbetBetId != null && !parentResult.pointsbetBetId.isNullOrZero()),
        eventIsInplay = this@toBetData.eventIsInplay ?: false,
        oddsBoostBonus = parentResult.oddsBoostBonus,
        priceAtPlacement = parentResult.priceAtPlacement,
        oddsBoostBonusPcnt = parentResult.oddsBoostBonusPcnt,
        originalOdds = if (isParlayLeg) {
            // Parlay legs show the part's own original odds. Boosted bets prefer priceAtPlacement
            // over the part's originalOdds, both formatted with displayOdds. Unboosted bets get
            // null.
            this@toBetData.originalOdds?.toOddsData()
        } else if (parentResult.oddsBoostBonus) {
            // For example, priceAtPlacement 2.0 gives price 2.0, with fractional and moneyline
            // taken from displayOdds. Only a null priceAtPlacement falls through to the part's
            // originalOdds.
            parentResult.priceAtPlacement?.toOddsData(parentResult.displayOdds)
                ?: this@toBetData.originalOdds?.toOddsData(parentResult.displayOdds)
        } else null,
        promoName = parentResult.promoName.takeIfNotNullOrBlank(),
        totalPrice = parentResult.totalPrice,
        eventId = this@toBetData.event.id.toString(),
        eventName = if (eventName.isEmpty()) this@toBetData.defaultEventName(nonAmericanDisplaySportNames)  else eventName,
        eventTime = Instant.fromEpochMilliseconds(this@toBetData.eventTime),
        marketId = this@toBetData.market.id.toString(),
        marketName = if (marketName.isEmpty()) this@toBetData.market.name else marketName,
        selectionId = this@toBetData.selection.id.toString(),
        selectionName = if (selectionName.isEmpty()) this@toBetData.selection.name  else selectionName,
        eventData = SportingEventData.MatchSportingEvent(
            id = this@toBetData.event.id.toString(),
            name = this@toBetData.event.name ?: "",
            shortName = "",
            state = SportingEventState.ACTIVE,
            participants = listOf(),
            sport = "",
            dateTime = Instant.fromEpochMilliseconds(this@toBetData.eventTime),
            homeParticipantId = "",
            awayParticipantId = "",
            awayAtHomeEvent = false,
            externalIds = listOf(),
            leagueId = "",
        ),
        marketData = MarketData(
            id = this@toBetData.market.id.toString(),
            eventId = this@toBetData.event.id.toString(),
            name = this@toBetData.market.name,
            "",
            type = MarketTypeName.SPREAD,
            code = this@toBetData.market.code ?: "",
            microMarket = false,
        ),
        selectionData = SelectionData(
            id = this@toBetData.selection.id.toString(),
            name = this@toBetData.selection.name,
            "",
            null,
            marketType = MarketTypeName.SPREAD,
            state = SelectionStateName.ACTIVE,
            null,
            eventId = this@toBetData.event.id.toString(),
            marketId = this@toBetData.market.id.toString(),
            null,
            null,
            oddsData = OddsData(decimal = 0.0),
        ),
        stat = this@toBetData.selection.stats.map {
            // Each stat of the selection becomes a progress-bar tracker with isTracked fixed at
            // true. A missing state or selectionType is parsed from an empty string, a missing
            // current becomes 0.0 and a missing unitType becomes empty.
            StatTrackerData.ProgressBarTrackerData(
                type = it.messageType,
                statId = it.statId,
                marketId = it.marketId.toString(),
                selectionId = it.selectionId.toString(),
                eventId = it.eventId,
                state = StatTrackerData.ProgressBarTrackerData.parseState(
                    it.state ?: ""
                ),
                target = it.target,
                current = it.current ?: 0.0,
                targetType = StatTrackerData.ProgressBarTrackerData.parseTargetType(
                    it.selectionType ?: ""
                ),
                isTracked = true,
                lastUpdated = try {
                    // lastUpdated is read as epoch milliseconds. When it is absent, or any
                    // exception is thrown while converting it, the current UTC time is used
                    // instead, so the value differs from one mapping to the next.
                    val lastUpdated = it.lastUpdated
                    if (lastUpdated != null)
                        Instant.fromEpochMilliseconds(lastUpdated.toLong())
                    else Clock.systemUTC().instant().toKotlinInstant()
                } catch (e: Exception) {
                    Clock.systemUTC().instant().toKotlinInstant()
                },
                statUnit = it.unitType ?: ""
            )
        },
        line = this@toBetData.line?.toDouble() ?: 0.0
    )

/**
 * The sport name is matched case-insensitively against nonAmericanDisplaySportNames. When both
 * competitors are present, non-American sports read "A vs B" and all others read "B at A".
 * Otherwise the event name is split on " vs. ". Exactly two pieces on an American sport are
 * swapped, so "X vs. Y" becomes "Y at X". Any other piece count, or a non-American sport, keeps
 * the event name unchanged.
 */
private fun BetPartResponse.defaultEventName(nonAmericanDisplaySportNames: List<String> = listOf()): String {
    val self = this
    val competitorA = self.competitorA
    val competitorB = self.competitorB
    val commonSportNames = nonAmericanDisplaySportNames
    val isNonAmericanSportLeg = commonSportNames.any { it.equals(self.sport.name, ignoreCase = true) }
   return if (competitorA == null || competitorB == null) {
       val split = self.event.name.split(" vs. ")
       if (split.size == 2 && !isNonAmericanSportLeg) "${split[1].trim()} at ${split[0].trim()}" else self.event.name
    } else {
       if (isNonAmericanSportLeg) "${competitorA.name} vs ${competitorB.name}" else "${competitorB.name} at ${competitorA.name}"
    }
}

/**
 * A null list, or no entry whose betId as a string equals id, gives an empty list, and only the
 * first matching entry is used. Icon and type are compared in uppercase, so matching ignores case.
 * Unknown icons become EXTERNAL and unknown types become PROMO.
 */
fun List<BetslipMessageList>?.toBetslipMessages(id: String) = this?.firstOrNull { it.betId.toString() == id }?.betSlipMessages?.map {
    BetSlipMessages(
        message = it.message,
        icon = when (it.icon.uppercase()) {
            "BONUS_BET" -> BetslipMessageIcon.BONUS_BET
            "FANCASH" -> BetslipMessageIcon.FANCASH
            else -> BetslipMessageIcon.EXTERNAL
        },
        type = when (it.type.uppercase()) {
            "FANCASH" -> BetslipMessageType.FAN_CASH
            else -> BetslipMessageType.PROMO
        }
    )
} ?: listOf()

/**
 * Works like the parlay mapping but takes names from TeaserLegData matched by selection id. Legs
 * are passed as parlay legs, so they follow the same odds and status rules.
 */
fun BetResponse.toTeaserBetData(teaserRequests:List<TeaserLegData>, nonAmericanDisplaySportNames: List<String> = listOf()): List<BetData> {
    return this.parts.betPart.map { part ->
        val request = teaserRequests.firstOrNull { it.selectionId == part.selection.id.toString() }

        part.toBetData(
            parentResult = this,
            eventName = request?.eventName ?: "",
            marketName = request?.marketName ?: "",
            selectionName = request?.selectionName ?: "",
            isParlayLeg = true,
            nonAmericanDisplaySportNames = nonAmericanDisplaySportNames
        )
    }
}
