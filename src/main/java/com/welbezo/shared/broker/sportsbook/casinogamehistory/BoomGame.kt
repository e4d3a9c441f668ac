/*
 * Maps a game identifier to a BoomGame constant, lowercasing only the input before comparing;
 * unmatched strings give null.
 */
package com.welbezo.shared.broker.sportsbook.casinogamehistory

enum class BoomGame(val value: String) {
    BLACKJACK("blackjack2"),
    MULTIHAND("blackjackmultihand2"),
    FIRE_ROULETTE("hotspotroulette_1");

    companion object {
        fun from(value: String): BoomGame? {
            return values().find { it.value == value.lowercase() }
        }
    }
}
