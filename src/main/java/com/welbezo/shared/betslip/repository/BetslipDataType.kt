/*
 * Classifies betslip bet kinds; isParlay treats standard parlays, SGP and SGP_STACK as parlays,
 * and straight and teaser bets as not.
 */
package com.welbezo.shared.betslip.repository

enum class BetslipDataType {
    STRAIGHT,
    STANDARD_PARLAY,
    SGP,
    SGP_STACK,
    TEASER;

    fun isParlay(): Boolean = when (this) {
        STRAIGHT, TEASER -> false
        STANDARD_PARLAY, SGP, SGP_STACK -> true
    }
}
