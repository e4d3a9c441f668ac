/*
 * Bet categories sent in each earning request item, including an explicit NONE.
 */
package com.welbezo.shared.fancash.domain.data.source

enum class FanCashBetType {
    STRAIGHT, PARLAY, SAME_GAME_PARLAY, POWER_PARLAY, TEASER, NONE
}
