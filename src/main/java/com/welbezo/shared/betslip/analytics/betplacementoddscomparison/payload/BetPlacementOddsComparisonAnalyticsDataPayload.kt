/*
 * Converts a bet placement odds comparison record into a serializable analytics payload whose
 * fields pair the requested prices and legs with those the placement response returned. `fromData`
 * reads the request side directly. It reaches the response side through safe calls on
 * `betPlacementResult` and `bet`, so a missing result leaves those fields null or empty. Prices
 * become strings via `toString`, and the `SerialName` keys set the names used in the encoded
 * output.
 */
package com.welbezo.shared.betslip.analytics.betplacementoddscomparison.payload

import com.welbezo.shared.api.ats.model.bets.OddResponse
import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.model.BetPlacementOddsComparisonAnalyticsData
import com.welbezo.shared.betslip.analytics.common.OddsResponsePayload
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload can be built or decoded with any subset of values
 * present.
 */
@Serializable
data class BetPlacementOddsComparisonAnalyticsDataPayload( //Request
    @SerialName("request_total_price")
    val requestTotalPrice: String? = null,
    @SerialName("request_price_at_placement")
    val requestPriceAtPlacement: String? = null,
    @SerialName("request_bet_parts")
    val requestBetParts: List<BetPartAnalyticsPayload>? = null,
    //acceptance type
    @SerialName("odds_acceptance_type")
    val oddsAcceptanceType: String? = null,
    //Response
    @SerialName("response_total_price")
    val responseTotalPrice: String? = null,
    @SerialName("response_price_at_placement")
    val responsePriceAtPlacement: String? = null,
    @SerialName("response_display_odds")
    val responseDisplayOdds: List<OddsResponsePayload>? = null,
    @SerialName("response_display_boosted_odds")
    val responseDisplayBoostedOdds: List<OddsResponsePayload>? = null,
    @SerialName("response_bet_parts")
    val responseBetParts: List<BetPartAnalyticsPayload>? = null,
    @SerialName("bet_id")
    val betID: String? = null,
) {

    companion object {
        /**
         * The request chain has no safe calls, so `request`, its parts and each leg's odds must be
         * non-null. Request legs keep only the decimal odds, wrapped in a new `OddResponse`.
         * Response parts pass their odds through unchanged and turn the selection id into a
         * string.
         */
        fun fromData(
            input: BetPlacementOddsComparisonAnalyticsData
        ): BetPlacementOddsComparisonAnalyticsDataPayload {
            return BetPlacementOddsComparisonAnalyticsDataPayload(
                // Request part
                requestTotalPrice = input.request.totalPrice.toString(),
                requestPriceAtPlacement = input.request.priceAtPlacement.toString(),
                requestBetParts = input.request.parts.betPart.map { leg ->
                    //Map BetPart -> BetPartAnalyticsPayload
                    BetPartAnalyticsPayload.fromData(
                        selectionId = leg.selectionId, odds = OddResponse(decimal = leg.odds.decimal)
                    )
                },
                //Odds acceptance type.
                oddsAcceptanceType = input.oddsAcceptanceType,
                //Response part
                responseTotalPrice = input.betPlacementResult?.bet?.totalPrice?.toString(),
                responsePriceAtPlacement = input.betPlacementResult?.bet?.priceAtPlacement?.toString(),
                responseDisplayOdds = listOfNotNull(
                    input.betPlacementResult?.bet?.displayOdds?.let {
                        // `listOfNotNull` wraps the single display odds value. A present value
                        // gives a one-element list, and a missing result or odds gives an empty
                        // list. `responseBetParts`, by contrast, becomes null in that case.
                        OddsResponsePayload.fromData(it) //Map OddResponse → OddsResponsePayload
                    })
                ,
                responseDisplayBoostedOdds = listOfNotNull(
                    input.betPlacementResult?.bet?.displayBoostedOdds?.let {
                        // Boosted odds follow the same rule: present gives a one-element list,
                        // absent gives an empty one.
                        OddsResponsePayload.fromData(it) //Map OddResponse → OddsResponsePayload
                    })
                ,
                responseBetParts = input.betPlacementResult?.bet?.parts?.betPart?.map { part ->
                        BetPartAnalyticsPayload.fromData(
                            selectionId = part.selection.id.toString(), odds = part.odds
                        )
                    },
                betID = input.betPlacementResult?.betId
            )
        }
    }
}
