/*
 * Builds placeholder My Bets cards locally from placed-bet data, without fetching cards. Each bet
 * maps to one card. Its title, subtitle, bet type, metadata, badges and ids depend on whether it
 * is a straight bet or a parlay, and its stake and payout are formatted as currency. Every card is
 * marked OPEN and carries an Unavailable cashout result with the reason "Fall Back Failure".
 */
package com.welbezo.shared.cards.generator.mybets.betplaced

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBetType
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsIdsSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsLegSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsMetaData
import com.welbezo.shared.cards.domain.data.source.MyBetsMetaDataSourceData
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.models.domain.bets.BetData
import kotlinx.datetime.Clock

class DefaultCreateFallbackMyBetsCardsUseCase : CreateFallbackMyBetsCardsUseCase {
    override fun invoke(betData: List<BetData>): List<CardSourceData.MyBetsCardSourceData> {
        return betData.map { bet ->
            val title = getTitle(bet)
            val subtitle = getSubtitle(bet)
            val betType = getBetType(bet)
            val metadata = getMetadata(bet)
            // Only parlays get legs; straight bets pass null. SGP legs get no per-leg metadata,
            // because the card-level metadata already holds the shared event.
            val legs = (bet as? BetData.ParlayBetData)?.let { parlay ->
                parlay.betLegs.map { leg ->
                    createLegSourceData(leg, !parlay.isSgp)
                }
            }
            // Arguments are positional. The cashout updatedTime is in epoch seconds, while
            // bet.placedAt is passed in epoch milliseconds.
            CardSourceData.MyBetsCardSourceData(
                "",
                null,
                null,
                getBetIds(bet),
                CalculateCashoutItemResult.Failure.Unavailable(
                    id = bet.id,
                    unavailableReason = "Fall Back Failure",
                    updatedTime = Clock.System.now().epochSeconds,
                ),
                betType,
                emptyList(),
                null,
                MyBetsDomainStatus.OPEN,
                title,
                bet.oddsData,
                bet.originalOdds,
                subtitle,
                metadata,
                getBadges(bet),
                bet.stake.formatToCurrency(),
                bet.potentialPayout.formatToCurrency(),
                null,
                null,
                bet.id,
                bet.placedAt.toEpochMilliseconds(),
                legs,
                false,
                false,
                false,
            )
        }
    }

    private fun getBetIds(bet: BetData): List<MyBetsIdsSourceData> {
        // A straight bet is its own single leg, so it yields one id entry; a parlay yields one
        // entry per leg, in leg order.
        val betLegs = when (bet) {
            is BetData.ParlayBetData -> bet.betLegs
            is BetData.StraightBetData -> listOf(bet)
            is BetData.TeaserBetData -> TODO("Death to teasers")
        }

        return betLegs.map { betLeg ->
            MyBetsIdsSourceData(
                eventId = betLeg.eventId,
                marketId = betLeg.marketId,
                marketType = betLeg.marketData.code,
                selectionId = betLeg.selectionId,
                isLive = false,
                isResulted = false,
            )
        }
    }

    private fun getBetType(bet: BetData): MyBetsBetType = when (bet) {
        is BetData.ParlayBetData -> when {
            // isSgp is checked before isPP, so a parlay flagged as both is typed SGP;
            // getParlayTitle uses the same order.
            bet.isSgp -> MyBetsBetType.SGP
            bet.isPP -> MyBetsBetType.STACK
            else -> MyBetsBetType.PARLAY
        }

        is BetData.StraightBetData -> MyBetsBetType.STRAIGHT
        is BetData.TeaserBetData -> TODO("-.-")
    }

    private fun getMetadata(bet: BetData): MyBetsMetaData? = when (bet) {
        is BetData.ParlayBetData -> {
            // Only same game parlays share the first leg's event metadata
            val betLeg = bet.betLegs.firstOrNull()
            // A non-SGP parlay, or an SGP with no legs, gets no card metadata.
            if (bet.isSgp && betLeg != null) getMetadataFromStraight(betLeg) else null
        }
        is BetData.StraightBetData -> getMetadataFromStraight(bet)
        is BetData.TeaserBetData -> TODO("I AIN'T MAKING THIS WHOLE THING NULLABLE BECAUSE OF TEASERS")
    }

    private fun getMetadataFromStraight(betData: BetData.StraightBetData): MyBetsMetaData {
        return MyBetsMetaData(
            league = betData.league,
            event = betData.eventName,
            time = betData.eventTime.toEpochMilliseconds(),
        )
    }

    private fun getBadges(bet: BetData): List<MyBetsBadgeSourceData> {
        // At most one badge is made. The first true flag wins even when its amount is null, so a
        // free bet without a bonusStake gets no badge, even if it also has a boost or a promo.
        val badge = when {
            bet.freeBet -> bet.bonusStake?.let { bonus ->
                MyBetsBadgeSourceData.BonusBet(bonus.toDouble().formatToCurrency())
            }

            // A boost of 25 becomes "25.0" before removeDecimalValuesIfZero is applied, and then
            // "%" is appended.
            bet.oddsBoostBonus -> bet.oddsBoostBonusPcnt?.let {
                MyBetsBadgeSourceData.ProfitBoost(
                    it.toDouble().toString().removeDecimalValuesIfZero() + "%",
                )
            }

            else -> bet.promoName?.takeIf { it.isNotBlank() }?.let { MyBetsBadgeSourceData.Promo(it) }
        }
        // When there is no badge, the result is an empty list, not a list holding null.
        return listOfNotNull(badge)
    }

    private fun getSubtitle(bet: BetData): String = when (bet) {
        is BetData.ParlayBetData -> getParlaySubtitle(bet)
        is BetData.StraightBetData -> bet.marketName
        is BetData.TeaserBetData -> TODO("BUT WHY")
    }

    /**
     * Legs are joined as "selection market" pairs, for example "Team A Moneyline | Over 45.5 Total
     * Points". A parlay with no legs gives an empty string.
     */
    private fun getParlaySubtitle(bet: BetData.ParlayBetData): String =
        bet.betLegs.joinToString(" | ") { "${it.selectionName} ${it.marketName}" }

    private fun getTitle(bet: BetData): String = when (bet) {
        is BetData.ParlayBetData -> getParlayTitle(bet)
        is BetData.StraightBetData -> bet.selectionName
        is BetData.TeaserBetData -> TODO("I WISH WE DIDNT MERGE TEASERS INTO DEVELOP... WHYYYY, THIS IS NEVER POSSIBLE -.-")
    }

    private fun getParlayTitle(bet: BetData.ParlayBetData): String {
        val legCount = bet.betLegs.size

        return when {
            // For 3 legs this gives "3 Leg SGP", or "3 Leg SGP Stack" when isPP is set, or
            // otherwise "3 Leg Parlay".
            bet.isSgp -> "$legCount Leg SGP"
            bet.isPP -> "$legCount Leg SGP Stack"
            else -> "$legCount Leg Parlay"
        }
    }

    /**
     * showSubtitle decides whether the leg carries its own league, event name and event time;
     * every leg starts as OPEN.
     */
    private fun createLegSourceData(bet: BetData.StraightBetData, showSubtitle: Boolean): MyBetsLegSourceData {
        return MyBetsLegSourceData(
            bet.id,
            emptyList(),
            bet.selectionName,
            bet.marketName,
            if (showSubtitle) {
                MyBetsMetaDataSourceData(
                    bet.league,
                    bet.eventName,
                    time = bet.eventTime.toEpochMilliseconds(),
                )
            } else {
                null
            },
            MyBetsDomainStatus.OPEN,
            bet.oddsData,
            false,
        )
    }
}
