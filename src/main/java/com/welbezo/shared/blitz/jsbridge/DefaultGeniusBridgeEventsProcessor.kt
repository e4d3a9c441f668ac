/*
 * Decodes JSON strings from the bridge into GeniusStreamEvents, maps them to GeniusBridgeEvent and
 * passes the result to each consumer in list order. Payloads that fail to decode become NoEvent.
 * Both NoEvent cases map to null, so no consumer is called for them.
 */
package com.welbezo.shared.blitz.jsbridge

import com.welbezo.shared.blitz.jsbridge.models.GeniusStreamEvents
import com.welbezo.shared.blitz.jsbridge.models.MultiBetEvent

class DefaultGeniusBridgeEventsProcessor(private val consumers: List<GeniusBridgeEventConsumer>) :
    GeniusBridgeEventsProcessor {
    override fun invoke(payload: String) {
        val event = handleMessage(payload)

        // A missing sportsbookSelectionId becomes an empty string, so the AddBet event is still
        // delivered rather than dropped.
        val mappedEvent: GeniusBridgeEvent? = when (event) {
            is GeniusStreamEvents.BetslipStreamEvent ->
                when (val payload = event.payload) {
                    is MultiBetEvent.AddToBetslip -> GeniusBridgeEvent.AddBet(
                        payload.sportsbookSelectionId ?: "",
                        payload.decimalPrice
                    )

                    MultiBetEvent.CloseBetslip -> GeniusBridgeEvent.HideBetslip
                    MultiBetEvent.OpenBetslip -> GeniusBridgeEvent.ShowBetslip
                    MultiBetEvent.NoEvent -> null
                }
            GeniusStreamEvents.NoEvent -> null
            is GeniusStreamEvents.BetslipContainerDimensions -> {
                val payload = event.payload
                GeniusBridgeEvent.BetslipLayout(
                    top = payload.top.toInt(),
                    left = payload.left.toInt(),
                    width = payload.width.toInt(),
                    height = payload.height.toInt()
                )
            }
        }

        // With a null mappedEvent the loop still runs, but no consume call is made.
        consumers.forEach {
            mappedEvent?.let { event -> it.consume(event) }
        }
    }

    /**
     * Any exception, whether from malformed JSON or an unrecognised shape, is caught and turned
     * into NoEvent.
     */
    private fun handleMessage(eventMessage: String): GeniusStreamEvents {
        return try {
            json.decodeFromString(eventMessage)
        } catch (_: Exception) {
            GeniusStreamEvents.NoEvent
        }
    }
}
