/*
 * Tracker states, where parseState maps any unrecognised string to DEFAULT.
 */
package com.welbezo.shared.models.domain.bets

enum class StatTrackerState {
    WINNING,
    LOSING,
    DEFAULT,
    DRAW,
}
