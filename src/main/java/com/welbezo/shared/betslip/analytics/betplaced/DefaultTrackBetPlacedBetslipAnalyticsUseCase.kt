/*
 * Builds a flat analytics payload from a placed bet's data and reports it as a "bet_placed" event.
 * invoke calls createDatadogPayload, encodes the result to a JSON element with the betslip
 * analytics Json and AnalyticsPropertyMapper, then decodes that element through
 * CoreAnalyticPropertySerializer into the event's properties. The same steps run twice per call,
 * once for the Datadog destination and once for Amplitude. The only state is the injected
 * AnalyticsActions.
 */
package com.welbezo.shared.betslip.analytics.betplaced

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.betplaced.model.BetPlacedBetslipAnalyticsData
import com.welbezo.shared.betslip.analytics.betplaced.model.WagerResultAnalytics
import com.welbezo.shared.betslip.analytics.betplaced.payload.DataDogBetPlacedAnalyticsPayload
import com.welbezo.shared.betslip.analytics.common.BetslipBetPartPayload
import com.welbezo.shared.betslip.core.domain.datasource.ClientErrorData
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackBetPlacedBetslipAnalyticsUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackBetPlacedBetslipAnalyticsUseCase {

    private fun createDatadogPayload(analyticsPayload: BetPlacedBetslipAnalyticsData): DataDogBetPlacedAnalyticsPayload {
        // Only Submitted.Success counts as "pass"; every other result, SystemError included, is
        // reported as "fail". The same string is passed to each bet part.
        val betResult = if (analyticsPayload.wagerResultAnalytics is WagerResultAnalytics.Submitted.Success) {
            "pass"
        } else {
            "fail"
        }

        // This is non-null only when the result is a SystemError whose client error is a
        // KillSwitchBlock. Otherwise every kill-switch field below is null.
        val killSwitchError = (analyticsPayload.wagerResultAnalytics as? WagerResultAnalytics.SystemError)?.clientErrorData as? ClientErrorData.KillSwitchBlock

        // When betInfo is null, counts and amounts fall back to zero and isQuickBet is false. The
        // SGP, standard-parlay and SGP-stack counts differ: zero or negative values become null.
        // In failureReasons a null reason joins as an empty string, so ["A", null] gives "A, ".
        // Only an empty list, or a single null reason, gives an empty string, which is then
        // dropped to null.
        return DataDogBetPlacedAnalyticsPayload(
            isQuickBet = analyticsPayload.betInfo?.betPlacementLocation == BetPlacementLocation.QUICK_BET,
            betPlacementResult = betResult,
            numberOfStraights = analyticsPayload.betInfo?.numberOfStraights ?: 0,
            numberOfParlays = analyticsPayload.betInfo?.numberOfParlays ?: 0,
            numberOfTeasers = analyticsPayload.betInfo?.numberOfTeasers ?: 0,
            totalWager = analyticsPayload.betInfo?.totalWager ?: 0.0,
            totalPayout = analyticsPayload.betInfo?.totalPayout ?: 0.0,
            numberOfBets = analyticsPayload.betInfo?.numberOfBets ?: 0,

            betParts = analyticsPayload.betParts?.map { betPart ->
                BetslipBetPartPayload.fromData(
                    betPart = betPart,
                    failure = analyticsPayload.wagerResultAnalytics,
                    betPlacementResult = betResult
                )
            } ?: emptyList(),

            //Building Analytics Specific
            totalBonusBet = analyticsPayload.betInfo?.totalBonusBet ?: 0,
            countSgps = analyticsPayload.betInfo?.countSgps?.takeIf { it > 0 },
            countStandardParlays = analyticsPayload.betInfo?.countStandardParlays?.takeIf { it > 0 },
            countSgpStacks = analyticsPayload.betInfo?.countSgpStacks?.takeIf { it > 0 },

            betAccepted = analyticsPayload.betInfo?.betAccepted,
            isLive = analyticsPayload.eventMetrics?.isLive,
            betslipId = analyticsPayload.betInfo?.betslipId,
            failureReasons = (analyticsPayload.wagerResultAnalytics as? WagerResultAnalytics.Submitted.Failure)?.data?.failureReasons
                ?.joinToString(", ") { it.failureReason ?: "" }
                ?.takeIf { it.isNotEmpty() },
            eventDurationMs = analyticsPayload.eventMetrics?.eventDurationMs ?: 0,
            isBlitzBets = analyticsPayload.betInfo?.betPlacementLocation == BetPlacementLocation.LIGHTNING_BETS,

            // KillSwitch fields
            globalBlockEnabled = killSwitchError?.blockedBetslipData?.globalBlock,
            blockedEventIds = killSwitchError?.blockedBetslipData?.blockedEventIds?.joinToString(", "),
            blockedMarketIds = killSwitchError?.blockedBetslipData?.blockedMarketIds?.joinToString(", "),
            blockedSelectionIds = killSwitchError?.blockedBetslipData?.blockedSelectionIds?.joinToString(", ")
        )
    }

    /**
     * The payload is turned into a JSON element and back so that it passes through the analytics
     * Json settings and the property serializer before tracking. A serialization exception here
     * would stop both track calls.
     */
    override fun invoke(analyticsData: BetPlacedBetslipAnalyticsData) {
        analyticsActions.track(
            AnalyticEvent(
                name = "bet_placed",
                properties = Json.decodeFromJsonElement(
                    CoreAnalyticPropertySerializer(DataDogBetPlacedAnalyticsPayload.serializer()),
                    BetslipStringHelpers.analyticsJson(AnalyticsPropertyMapper).encodeToJsonElement(
                        DataDogBetPlacedAnalyticsPayload.serializer(),
                        createDatadogPayload(analyticsData)
                    )
                ),
                destination = CoreAnalyticsDestination.DATADOG
            )
        )
        // This event is the same as the first except for its destination. The payload is rebuilt
        // from the same input, so both destinations get equal properties.
        analyticsActions.track(
            AnalyticEvent(
                name = "bet_placed",
                properties = Json.decodeFromJsonElement(
                    CoreAnalyticPropertySerializer(DataDogBetPlacedAnalyticsPayload.serializer()),
                    BetslipStringHelpers.analyticsJson(AnalyticsPropertyMapper).encodeToJsonElement(
                        DataDogBetPlacedAnalyticsPayload.serializer(),
                        createDatadogPayload(analyticsData)
                    )
                ),
                destination = CoreAnalyticsDestination.AMPLITUDE
            )
        )
    }
}
