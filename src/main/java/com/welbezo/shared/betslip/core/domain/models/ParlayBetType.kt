/*
 * Parlay kinds, each with a string id and a build-a-bet flag, and only Standard has the flag
 * false.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class ParlayBetType(
    val id: String,
    val isBuildABet: Boolean
) {

    data object Standard : ParlayBetType("STANDARD", false)

    /**
     * The id embeds the event, so eventId "42" gives "SGP_42".
     */
    data class SameGameParlay(val eventId: String) : ParlayBetType("SGP_${eventId}", true)

    /**
     * Every stack shares the id "SGP_STACK", whatever its events.
     */
    data class SameGameParlayStack(
        val sgps: List<StackedSgp>
    ) : ParlayBetType("SGP_STACK", true) {

        data class StackedSgp(
            val eventId: String,
            val legIds: List<String>
        )
    }
}
