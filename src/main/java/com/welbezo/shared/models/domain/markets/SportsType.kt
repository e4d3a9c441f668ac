/*
 * Holds two fixed lists of upper-case sport-name strings; no name appears in both lists.
 */
package com.welbezo.shared.models.domain.markets

object SportsType {
    val TOURNAMENT_SPORTS = listOf("GOLF", "NASCAR", "MOTOR_SPORTS", "DARTS", "CYCLING", "SPECIALS")
    /**
     * This list holds eleven names.
     */
    val SIX_BOX_SPORTS = listOf(
        "BASEBALL", "AMERICAN_FOOTBALL", "BASKETBALL", "ICE_HOCKEY", "SNOOKER",
        "AUSSIE_RULES", "RUGBY_UNION", "RUGBY_LEAGUE", "BADMINTON", "BEACH_VOLLEYBALL", "BOWLS"
    )
}
