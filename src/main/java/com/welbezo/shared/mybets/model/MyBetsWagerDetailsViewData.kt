package com.welbezo.shared.mybets.model

import kotlinx.serialization.Serializable

/**
 * View Data to populate the detail section of the My Bets ticket.
 */
@Serializable
data class MyBetsWagerDetailsViewData(
    val items: List<MyBetsWagerDetailItem>
)
