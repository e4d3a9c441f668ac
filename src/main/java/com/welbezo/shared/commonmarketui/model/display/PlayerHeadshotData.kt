/*
 * Pairs a player headshot with the player's name and an analytic event.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.models.AnalyticEvent

data class PlayerHeadshotData(
    val headshot: PlayerHeadshot,
    val playerName: String,
    val analyticEvent: AnalyticEvent,
)
