/*
 * Tracks one analytics event per requested bet, comparing what was sent with what came back for
 * the same selections. Each request bet is paired with the placement result whose bet parts hold
 * the same selection ids. Its request prices, odds acceptance setting and bet parts go into the
 * event next to the matched response's prices, display odds, parts and bet id. The private
 * toPropertyMap helpers flatten request and response odds into string properties.
 */
package com.welbezo.shared.broker.sportsbook.wager

import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.api.ats.model.bets.BetPart
import com.welbezo.shared.api.ats.model.bets.BetPartResponse
import com.welbezo.shared.api.ats.model.bets.Odd
import com.welbezo.shared.api.ats.model.bets.OddResponse
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createObjectList
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.filterNotNullValues

class DefaultTrackBetPlacementOddsComparisonUseCase(private val analyticsActions: AnalyticsActions) :
    TrackBetPlacementOddsComparisonUseCase {
    override fun invoke(
        oddsChangeAcceptanceType: OddsChangeAcceptanceType?,
        requests: List<Bet>,
        response: PlaceBetResponse,
    ) {
        requests.forEach { bet ->
            val correspondingBet =
                response.betPlacementResult?.firstOrNull {
                    // Grouping by hashCode turns each id list into a map, so the match ignores
                    // order but counts duplicates. For example, ["a","b"] matches a response of
                    // ["b","a"], but ["a","a","b"] does not match ["a","b"]. With no match, every
                    // response field below is null.
                    bet.parts.betPart.map { it.selectionId }.groupBy { it.hashCode() } ==
                        (it.bet?.parts?.betPart?.map { it.selection.id.toString() } ?: emptyList()).groupBy { it.hashCode() }
                }

            // Values stay nullable here, and the map passes through filterNotNullValues before it
            // is tracked.
            val properties =
                listOf(
                    "request_total_price" to bet.totalPrice?.toCoreAnalyticProperty(),
                    "request_price_at_placement" to bet.priceAtPlacement?.toCoreAnalyticProperty(),
                    "request_bet_parts" to createObjectList(bet.parts.betPart.map { it.toPropertyMap() }),
                    "odds_acceptance_type" to oddsChangeAcceptanceType?.name?.toCoreAnalyticProperty(),
                    "response_total_price" to correspondingBet?.bet?.totalPrice?.toCoreAnalyticProperty(),
                    "response_price_at_placement" to
                        correspondingBet?.bet?.priceAtPlacement
                            ?.toCoreAnalyticProperty(),
                    "response_display_odds" to correspondingBet?.bet?.displayOdds?.toPropertyMap()?.toCoreAnalyticProperty(),
                    "response_display_boosted_odds" to
                        correspondingBet
                            ?.bet
                            ?.displayBoostedOdds
                            ?.toPropertyMap()
                            ?.toCoreAnalyticProperty(),
                    "response_bet_parts" to
                        correspondingBet?.bet?.parts?.betPart?.map { betPart -> betPart.toPropertyMap() }?.let { createObjectList(it) },
                    "bet_id" to correspondingBet?.betId?.toCoreAnalyticProperty(),
                )

            // The event is sent to the Datadog destination only, once per request bet, whether or
            // not a response bet matched.
            analyticsActions.track(
                AnalyticEvent(
                    "bet_placement_odds_comparison",
                    properties.toMap().filterNotNullValues(),
                    CoreAnalyticsDestination.DATADOG,
                ),
            )
        }
    }

    /**
     * Wraps a single property map as a one-element object list.
     */
    private fun Map<String, CoreAnalyticProperty>.toCoreAnalyticProperty() = createObjectList(listOf(this))

    /**
     * A missing fractional price or moneyline becomes an empty string, so all three odds keys are
     * always present. The moneyline is reported under odds_american.
     */
    private fun OddResponse.toPropertyMap() =
        mapOf(
            "odds_decimal" to decimal.toString().toCoreAnalyticProperty(),
            "odds_fractional" to (fractional ?: "").toCoreAnalyticProperty(),
            "odds_american" to (moneyline?.toString() ?: "").toCoreAnalyticProperty(),
        )

    /**
     * Response parts take the selection id from the nested selection and convert it to a string,
     * so it lines up with the request part's selectionId.
     */
    private fun BetPartResponse.toPropertyMap() =
        mapOf("selection_id" to selection.id.toString().toCoreAnalyticProperty()) + odds.toPropertyMap()

    private fun BetPart.toPropertyMap() = mapOf("selection_id" to selectionId.toCoreAnalyticProperty()) + odds.toPropertyMap()

    /**
     * Request odds carry only the decimal price, so request parts have no fractional or American
     * keys.
     */
    private fun Odd.toPropertyMap() = mapOf("odds_decimal" to this.decimal.toString().toCoreAnalyticProperty())
}
