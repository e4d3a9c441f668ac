/*
 * Turns a wager button status change into at most one Datadog analytics event, and otherwise does
 * nothing. An action-needed status whose action is insufficient funds yields an
 * "Insufficient_funds" event. An unavailable status that carries blocked-betslip data yields a
 * "wager_button_changed" event. In both branches the same steps run: a payload is built from the
 * status data and encoded to a JSON element with the Json from BetslipStringHelpers.propertyJson.
 * That element is then decoded into properties through CoreAnalyticPropertySerializer and passed
 * to AnalyticsActions.track. Every other status, and every other action, is ignored.
 */
package com.welbezo.shared.betslip.analytics.wagerbuttonchanged

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.model.WagerButtonChangedAnalyticsData
import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.payload.WagerButtonBlockedDatadogPayload
import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.payload.WagerButtonInsufficientFundsDatadogPayload
import com.welbezo.shared.betslip.core.domain.operator.BetStatusAction
import com.welbezo.shared.betslip.core.domain.operator.BetWagerStatus
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json

class DefaultTrackWagerButtonChangedUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackWagerButtonChangedUseCase {

    override fun invoke(data: WagerButtonChangedAnalyticsData) {
        when (val wagerStatus = data.betWagerStatus) {
            is BetWagerStatus.ActionNeeded -> {
                // Only the insufficient-funds action is tracked; any other action the bet needs
                // falls to the empty else branch and sends nothing.
                when (val action = wagerStatus.betStatusAction) {
                    is BetStatusAction.InsufficientFunds -> {
                        // The payload is built from the action itself, not from the whole status.
                        val payload = WagerButtonInsufficientFundsDatadogPayload.fromData(action)
                        val propertySerializer =
                            CoreAnalyticPropertySerializer(WagerButtonInsufficientFundsDatadogPayload.serializer())
                        val mapperJson = BetslipStringHelpers.propertyJson(AnalyticsPropertyMapper)
                        // Encodes the payload with the mapper's Json and reads it back as analytics properties
                        val properties = Json.decodeFromJsonElement(
                            propertySerializer,
                            mapperJson.encodeToJsonElement(WagerButtonInsufficientFundsDatadogPayload.serializer(), payload)
                        )
                        val event = AnalyticEvent(
                            "Insufficient_funds",
                            properties,
                            CoreAnalyticsDestination.DATADOG
                        )
                        analyticsActions.track(event)
                    }
                    else -> {}
                }
            }

            is BetWagerStatus.Unavailable -> {
                // An unavailable status with null blocked data produces no event, so a blocked
                // button is tracked only when block details exist.
                wagerStatus.blockedBetslipData?.let { blockDatadogPayload ->
                    val payload = WagerButtonBlockedDatadogPayload.fromData(blockDatadogPayload)
                    val propertySerializer =
                        CoreAnalyticPropertySerializer(WagerButtonBlockedDatadogPayload.serializer())
                    val mapperJson = BetslipStringHelpers.propertyJson(AnalyticsPropertyMapper)
                    // Encodes the payload with the mapper's Json and reads it back as analytics properties
                    val properties = Json.decodeFromJsonElement(
                        propertySerializer,
                        mapperJson.encodeToJsonElement(WagerButtonBlockedDatadogPayload.serializer(), payload)
                    )
                    // This event name describes the button change rather than its cause; the cause
                    // shows in the payload, whose wager_button_state is always "Blocked".
                    val event = AnalyticEvent(
                        "wager_button_changed",
                        properties,
                        CoreAnalyticsDestination.DATADOG
                    )
                    analyticsActions.track(event)
                }
            }

            else -> {}
        }
    }
}
