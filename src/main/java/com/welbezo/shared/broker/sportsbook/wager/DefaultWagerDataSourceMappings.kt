/*
 * Turns a domain wager request into the Bet model sent for placement, choosing the single,
 * multiple or teaser shape from the request's subtype. Every branch fills the same Bet fields. A
 * private extension puts the stake into either the real or the bonus slot, the offer id becomes
 * accountBonusId, and an odds-boost percentage is passed to the profit boost calculator to raise
 * the total price. Only the single branch also boosts its part's odds; parlay legs keep their own
 * odds and teaser legs share one table price.
 */
package com.welbezo.shared.broker.sportsbook.wager

import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.api.ats.model.bets.BetPart
import com.welbezo.shared.api.ats.model.bets.Odd
import com.welbezo.shared.api.ats.model.bets.Parts
import com.welbezo.shared.api.ats.model.bets.Stake
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.odds.domain.ProfitBoostOddsCalculator
import com.welbezo.shared.wager.domain.models.WagerRequest

internal class DefaultWagerDataSourceMappings(
  private val featureFlagsDomainActions: FeatureFlagsDomainActions,
  private val profitBoostOddsCalculator: ProfitBoostOddsCalculator,
) : WagerDataSourceMappings {
  override fun convertToPlaceBetRequestBetType(wagerRequest: WagerRequest): Bet {
    // Exactly one of these two is non-null: getStake puts the stake in the bonus slot for a free
    // or bonus bet and in the real slot otherwise.
    val realStake = wagerRequest.getStake(bonusStake = false)
    val freeStake = wagerRequest.getStake(bonusStake = true)

    // An absent or non-numeric offer id leaves accountBonusId null instead of failing.
    val offerId = wagerRequest.appliedBetOffer
      ?.offerId
      ?.toLongOrNull()

    // profit boost percentage if applicable
    val boostedOddsPercentage = (wagerRequest.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage

    // oddsBoostBonus is true only for an odds boost offer, and oddsBoostBonusPcnt carries its raw percentage.
    // Parlays count as build-a-bet when they are SGP or power parlays.
    return when (wagerRequest) {
      is WagerRequest.BetRequestData -> Bet(
        stake = realStake,
        bonusStake = freeStake,
        type = "SINGLE",
        winType = "WIN",
        accountBonusId = offerId,
        buildABet = false,
        oddsBoostBonus = (boostedOddsPercentage != null),
        totalPrice = boostedOddsPercentage?.let {
          // Without a boost, the unboosted decimal odds are sent as totalPrice.
          profitBoostOddsCalculator.boostedOdds(wagerRequest.selectionData.oddsData.decimal, it)
        } ?: wagerRequest.oddsData.decimal,
        parts = run {
          // The part carries both the boosted odds and the unboosted originalOdds, so for decimal
          // 2.0 with a boost, odds holds the calculator's result while originalOdds stays 2.0.
          val part = BetPart(
            partNo = 1,
            selectionId = wagerRequest.selectionData.id,
            oddsType = "DECIMAL",
            odds = Odd(
              boostedOddsPercentage
                ?.let {
                  profitBoostOddsCalculator.boostedOdds(
                    odds = wagerRequest.oddsData.decimal,
                    boostPercentage = it,
                  )
                }
                ?: wagerRequest.oddsData.decimal,
            ),
            originalOdds = Odd(wagerRequest.oddsData.decimal),
            line = wagerRequest.line,
          )
          // A single bet always has exactly one part, numbered 1.
          Parts(listOf(part))
        },
        priceAtPlacement = wagerRequest.oddsData.decimal,
        oddsBoostBonusPcnt = boostedOddsPercentage?.toFloat(),
      )
      is WagerRequest.ParlayRequestData -> Bet(
        stake = realStake,
        bonusStake = freeStake,
        type = "MULTIPLE",
        winType = "WIN",
        accountBonusId = offerId,
        buildABet = wagerRequest.parlayItem.isSgp || wagerRequest.parlayItem.isPowerParlay,
        oddsBoostBonus = (boostedOddsPercentage != null),
        totalPrice = boostedOddsPercentage
          ?.let {
            // Only a parlay's total price is boosted; the legs below keep their own unboosted
            // decimal odds and set no originalOdds.
            profitBoostOddsCalculator.boostedOdds(
              odds = wagerRequest.oddsData.decimal,
              boostPercentage = it,
            )
          }
          ?: wagerRequest.oddsData.decimal,
        parts = Parts(
          wagerRequest.parlayItem.legs.mapIndexed { index, item ->
            BetPart(
              partNo = index + 1,
              selectionId = item.selectionId,
              oddsType = "DECIMAL",
              odds = Odd(item.odds.decimal),
              line = item.line,
            )
          },
        ),
        priceAtPlacement = wagerRequest.oddsData.decimal,
        oddsBoostBonusPcnt = boostedOddsPercentage?.toFloat(),
      )
      is WagerRequest.TeaserRequestData -> {
        // The price is found in two steps: first the points option equal to the selected point,
        // then the row in its table whose numOfLegs equals the number of selected ids. For
        // example, with 6 points and 3 selections the row for 6 points and 3 legs gives the price.
        // If either step finds nothing, the price is null.
        val teaserPriceTable = wagerRequest.teaserItem.pointsAvailable
          .firstOrNull { it.points == wagerRequest.teaserItem.selectedState.selectedPoint }
          ?.table?.firstOrNull { it.numOfLegs == wagerRequest.teaserItem.selectedState.selectionIds.size }

        // Every teaser leg carries this one price. When it is null, totalPrice and priceAtPlacement
        // are null and the legs are sent with odds 0.0.
        val originalOdds = teaserPriceTable?.price
        // If there is a boost but no table price, the boost is skipped and totalPrice stays null.
        // Only legs whose selectionId is among the selected ids become parts, and partNo counts
        // from 1 over that filtered list, so skipped legs leave no gaps.
        Bet(
          stake = realStake,
          bonusStake = freeStake,
          type = "TEASER",
          winType = "WIN",
          accountBonusId = offerId,
          buildABet = false,
          oddsBoostBonus = boostedOddsPercentage != null,
          totalPrice = boostedOddsPercentage
            ?.let { percentage -> originalOdds?.let { profitBoostOddsCalculator.boostedOdds(it, percentage) } }
            ?: originalOdds,
          parts = Parts(
            wagerRequest.teaserItem.legs
              .filter { it.selectionId in wagerRequest.teaserItem.selectedState.selectionIds }
              .mapIndexed { index, item ->
                BetPart(
                  partNo = index + 1,
                  selectionId = item.selectionId,
                  oddsType = "DECIMAL",
                  odds = Odd(originalOdds ?: 0.0),
                  line = item.line,
                  teaserAdjust = wagerRequest.teaserItem.selectedState.selectedPoint,
                )
              },
          ),
          priceAtPlacement = originalOdds,
          oddsBoostBonusPcnt = boostedOddsPercentage?.toFloat(),
        )
      }
    }
  }

  /**
   * The bonus slot is used when the stake's state is FreeBet or the applied offer is a BonusBet;
   * the real slot is used otherwise.
   */
  private fun WagerRequest.getStake(bonusStake: Boolean): Stake? {
    val isFreeBet = stake?.state == SelectionStakeState.FreeBet
    val isBonusBet = appliedBetOffer is AppliedBetOffer.BonusBet
    val bonus = isFreeBet || isBonusBet
    // A missing stake or wager amount gives amount "0", and the currency is always USD.
    val betStake = Stake(
      amount = stake?.wagerAmount?.toString() ?: "0",
      currency = "USD",
    )
    // The condition holds only when bonusStake equals bonus. For a FreeBet stake, a call with
    // bonusStake=false returns null and a call with bonusStake=true returns the stake.
    return if (bonusStake && bonus || !bonusStake && !bonus) {
      betStake
    } else {
      null
    }
  }
}
