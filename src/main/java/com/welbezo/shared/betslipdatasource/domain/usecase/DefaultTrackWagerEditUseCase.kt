/*
 * Sends a "wager_edited" Amplitude event holding the old and new wager, the odds, how the edit was
 * made, the wager type and a bet type label.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createString
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackWagerEditUseCase(private val analyticsActions: AnalyticsActions) :

    TrackWagerEditUseCase {
    /**
     * Maps a text to a bet type label with case-sensitive substring checks taken in order, so the
     * first match wins. For example, "power_sgp" gives "sgp" because "sgp" is tested before
     * "power". Text containing "NBA" or "NFL" but none of the earlier words gives "teaser", and
     * anything else gives "straight".
     */
    private fun getAnalyticsBetType(BetType: String): String {

        val popularSports = setOf("NBA", "NFL")

        return when {
            BetType.contains("standard") -> "standard_parlay"
            BetType.contains("sgp") -> "sgp"
            BetType.contains("power") -> "power_parlay"
            popularSports.any { BetType.contains(it) } -> "teaser"
            else -> "straight"
        }
    }


    override operator fun invoke(
        selectionId: String,
        newWager: String,
        oldWager: String,
        odds: String,
        through: String,
        wagerType: String
    ) {
        buildMap {
            // The label is computed from the selectionId argument.
            this["bet_type"] = createString(getAnalyticsBetType(selectionId))
            this["new_wager"] = createString(newWager)
            this["odds"] = createString(odds)
            this["old_wager"] = createString(oldWager)
            this["wager_edited_through"] = createString(through)
            this["wager_type"] = createString(wagerType)
        }.run {
            AnalyticEvent(
                name = "wager_edited",
                properties = this,
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        }.let(analyticsActions::track)
    }
}
