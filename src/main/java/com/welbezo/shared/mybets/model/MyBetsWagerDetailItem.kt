package com.welbezo.shared.mybets.model

import kotlinx.serialization.Serializable

/**
 * A line item in the detail section of the My Bets ticket.
 *
 * @param leftText text on the left side of the line item.
 * @param rightText text on the right side of the line item.
 * @param style display style of the line item.
 */
@Serializable
data class MyBetsWagerDetailItem(
    val leftText: String,
    val rightText: String,
    val style: MyBetsWagerItemStyle,
)
