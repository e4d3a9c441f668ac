/*
 * Event fields for a bet selection; only streamStatus and dataVizStatus are optional, and both
 * default to null.
 */
package com.welbezo.shared.betslip.analytics.betselected.model

data class BetSelectedEventDetails(
    val eventId: String,
    val sportType: String,
    val eventState: String,
    val eventStartTime: String,
    val compType: String,
    val streamStatus: String? = null,
    val dataVizStatus: String? = null
)
