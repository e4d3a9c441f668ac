/*
 * Turns bet-deselected analytics data into a serializable event payload, with JSON key names set
 * here. The only path is fromData, which builds the payload from a BetDeselectedAnalyticsData; the
 * result can then be encoded by kotlinx.serialization.
 */
package com.welbezo.shared.betslip.analytics.betdeselected.payload

import com.welbezo.shared.betslip.analytics.betdeselected.model.BetDeselectedAnalyticsData
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Each key is the SerialName value, or the property name where none is given ("gesture", "wager").
 * initiatedThrough is written as "initiated_from", so renaming a property leaves the output
 * unchanged but editing an annotation changes it.
 */
@Serializable
data class BetDeselectedAmplitudePayload(
    @SerialName("event_id") val eventId: String,
    @SerialName("event_name") val eventName: String,
    @SerialName("event_start_time") val eventStartTime: String,
    @SerialName("event_state") val eventState: String,
    val gesture: String,
    @SerialName("initiated_from") val initiatedThrough: String,
    @SerialName("sport_type") val sportType: String,
    @SerialName("market_code") val marketCode: String,
    @SerialName("market_id") val marketId: String,
    @SerialName("market_title") val marketTitle: String,
    @SerialName("selection_id") val selectionId: String,
    @SerialName("selection_title") val selectionTitle: String,
    val wager: Double,
    @SerialName("bet_delete_from") val betDeleteFrom: String,
) {
    companion object {
        /**
         * Copies all fourteen fields one-to-one with no conversion, by named arguments. A new
         * constructor property without a default stops this from compiling until it is mapped
         * here.
         */
        fun fromData(input: BetDeselectedAnalyticsData) = BetDeselectedAmplitudePayload(
            eventId = input.eventId,
            eventName = input.eventName,
            eventStartTime = input.eventStartTime,
            eventState = input.eventState,
            gesture = input.gesture,
            initiatedThrough = input.initiatedThrough,
            sportType = input.sportType,
            marketCode = input.marketCode,
            marketId = input.marketId,
            marketTitle = input.marketTitle,
            selectionId = input.selectionId,
            selectionTitle = input.selectionTitle,
            wager = input.wager,
            betDeleteFrom = input.betDeleteFrom,
        )
    }
}
