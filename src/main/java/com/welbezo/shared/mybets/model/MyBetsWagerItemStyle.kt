/*
 * Serializable display styles for a My Bets ticket detail line item.
 */
package com.welbezo.shared.mybets.model

import kotlinx.serialization.Serializable

@Serializable
enum class MyBetsWagerItemStyle {
    SMALL, DEFAULT
}
