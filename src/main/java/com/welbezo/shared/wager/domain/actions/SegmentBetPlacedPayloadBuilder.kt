/*
 * Builds the Segment analytics payload for one placed bet as a flat map with fixed keys. The stake
 * and the potential payout are turned into strings once. The bet's legs, or the single straight
 * bet, are then spread into four lists of sports, leagues, markets and events. Finally the lists
 * and the user fields are packed into the map. Parlay and teaser bets add one entry per leg to
 * each list, and a straight bet adds exactly one.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.analytics.domain.constants.platformType
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.models.domain.bets.BetData

/** A [BetPlacedPayloadBuilder] that builds a payload for the Segment analytics provider. */
internal class SegmentBetPlacedPayloadBuilder(
  private val betData: BetData,
  private val userId: String,
  private val email: String,
) : BetPlacedPayloadBuilder {
  override fun invoke(): Map<String, CoreAnalyticProperty> {
    // The same stake string feeds three keys: revenue, value and bet_stake.
    val betStake = betData.stake.toString()
    val betPotentialPayout = betData.potentialPayout.toString()

    val sports = mutableListOf<String>()
    val leagues = mutableListOf<String>()
    val markets = mutableListOf<String>()
    val events = mutableListOf<String>()

    // Rebinding the property to a local lets each branch smart-cast to its subtype and reach that
    // subtype's fields.
    when (val betData = betData) {
      is BetData.ParlayBetData -> {
        // The four lists stay index-aligned, so position i in each list comes from leg i; an empty
        // betLegs gives four empty arrays.
        betData.betLegs.forEach { betLeg ->
          markets.add(betLeg.marketName)
          events.add(betLeg.eventName)
          // The league is sent in its toString form, so its text depends on that type's toString.
          leagues.add(betLeg.league.toString())
          sports.add(betLeg.sport)
        }
      }
      is BetData.StraightBetData -> {
        markets.add(betData.marketName)
        events.add(betData.eventName)
        leagues.add(betData.league.toString())
        sports.add(betData.sport)
      }
      is BetData.TeaserBetData -> {
        betData.betLegs.forEach { betLeg ->
          markets.add(betLeg.marketName)
          events.add(betLeg.eventName)
          leagues.add(betLeg.league.toString())
          sports.add(betLeg.sport)
        }
      }
    }

    // Currency is fixed to "USD" whatever the bet. "em" is made from the email through the hashing
    // extension, which is reached inside CoreAnalyticProperty's scope.
    return mapOf(
      "fbg_product" to CoreAnalyticProperty.createString("sportsbook"),
      "fbg_app_channel" to CoreAnalyticProperty.createString(platformType),
      "revenue" to CoreAnalyticProperty.createDecimal(betStake),
      "value" to CoreAnalyticProperty.createDecimal(betStake),
      "bet_stake" to CoreAnalyticProperty.createDecimal(betStake),
      "bet_id" to CoreAnalyticProperty.createString(betData.id),
      "currency" to CoreAnalyticProperty.createString("USD"),
      "user_id" to CoreAnalyticProperty.createString(userId),
      "bet_sport" to CoreAnalyticProperty.createArrayList(sports.map { CoreAnalyticProperty.createString(it) }),
      "bet_competition" to CoreAnalyticProperty.createArrayList(leagues.map { CoreAnalyticProperty.createString(it) }),
      "bet_market" to CoreAnalyticProperty.createArrayList(markets.map { CoreAnalyticProperty.createString(it) }),
      "bet_event" to CoreAnalyticProperty.createArrayList(events.map { CoreAnalyticProperty.createString(it) }),
      "bet_outcome" to CoreAnalyticProperty.createDecimal(betPotentialPayout),
      "em" to with(CoreAnalyticProperty) { email.toHashedCoreAnalyticProperty() }
    )
  }
}
