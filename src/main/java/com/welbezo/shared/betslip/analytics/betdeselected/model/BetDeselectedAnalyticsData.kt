/*
 * Plain data describing a deselected bet, covering its event, market, selection and wager, which
 * the tracking use case maps into its Amplitude payload.
 */
package com.welbezo.shared.betslip.analytics.betdeselected.model

data class BetDeselectedAnalyticsData(
    val eventId: String,
    val eventName: String,
    val eventStartTime: String,
    val eventState: String,
    val gesture: String,
    val initiatedThrough: String,
    val sportType: String,
    val marketCode: String,
    val marketId: String,
    val marketTitle: String,
    val selectionId: String,
    val selectionTitle: String,
    val wager: Double,
    val betDeleteFrom: String,
)
