package com.welbezo.shared.mybets.model

import kotlinx.serialization.Serializable

/**
 * View Data to populate the footer section of the My Bets ticket.
 */
@Serializable
data class MyBetsWagerFooterViewData(
    val items: List<String>
)
