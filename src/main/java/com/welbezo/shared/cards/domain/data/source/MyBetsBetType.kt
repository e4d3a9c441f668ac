/*
 * Lists the kinds of bet a bet can have, plus a NONE entry.
 */
package com.welbezo.shared.cards.domain.data.source

enum class MyBetsBetType {
    STRAIGHT,
    SGP,
    STACK,
    PARLAY,
    NONE
}
