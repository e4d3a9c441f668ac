/*
 * Models a serializable bet stat tracker as a sealed base with one progress-bar variant holding
 * target, current value, unit and state. Its companion turns raw strings into the state and
 * target-type enums.
 */
package com.welbezo.shared.models.domain.bets

import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
sealed class StatTrackerData {
    abstract val statId: String
    /**
     * Nullable on the base, but the progress-bar variant overrides this and eventId with non-null
     * String.
     */
    abstract val marketId: String?
    abstract val selectionId: String
    abstract val eventId: String?
    abstract val isTracked: Boolean
    abstract val lastUpdated: Instant
    abstract val event: SportingEventData?

    @Serializable
    data class ProgressBarTrackerData(
        val type: String,
        override val statId: String,
        override val marketId: String,
        override val selectionId: String,
        override val eventId: String,
        val state: StatTrackerState,
        val target: Double,
        val current: Double,
        val targetType: StatTrackerTargetType,
        override val isTracked: Boolean,
        val statUnit: String = "",
        override val lastUpdated: Instant,
        override val event: SportingEventData? = null
    ) : StatTrackerData() {

        // Uses only current and statUnit, never target. An empty statUnit leaves a trailing space
        // after the number.
        fun displayText(): String {
            // Double.toString gives text such as "12.0", which is then cleaned before the unit is
            // appended.
            val cleanedCurrentString = current.toString().removeDecimalValuesIfZero()
            return "$cleanedCurrentString $statUnit"
        }

        companion object {
            /**
             * Matching is exact and case-sensitive, so "winning" or "" fall back to DEFAULT.
             */
            fun parseState(state: String) = when (state) {
                "LOSING" -> StatTrackerState.LOSING
                "DRAW" -> StatTrackerState.DRAW
                "WINNING" -> StatTrackerState.WINNING
                else -> StatTrackerState.DEFAULT
            }

            /**
             * Only the exact string "OVER" yields OVER, and every other input, including "over",
             * yields UNDER.
             */
            fun parseTargetType(targetType: String) =
                if (targetType == "OVER") StatTrackerTargetType.OVER
                else StatTrackerTargetType.UNDER
        }
    }
}
