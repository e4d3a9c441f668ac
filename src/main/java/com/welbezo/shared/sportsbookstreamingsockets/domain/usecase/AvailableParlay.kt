package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import kotlinx.serialization.Serializable

/**
 * Represents an available parlay option with combination data and metadata.
 *
 * This is a sealed class that unifies power parlays, same game parlays, and standard parlays
 * under a common interface. Each variant wraps a [ParlayCombinationUpdate] together with an id.
 *
 * Usage:
 * ```kotlin
 * when (parlay) {
 *     is AvailableParlay.PowerParlay -> { }
 *     is AvailableParlay.SameGameParlay -> {
 *         // Access parlay.eventId to know which event
 *     }
 *     is AvailableParlay.Standard -> { }
 * }
 * ```
 *
 * @property combo The combination update this parlay was built from
 */
@Serializable
sealed class AvailableParlay(open val combo: ParlayCombinationUpdate) {

    /** Unique identifier for this parlay option */
    abstract val id: String

    /** IDs of selections included in this parlay */
    abstract val selectionIds: List<Long>

    /**
     * Same game parlay - all selections from a single event.
     *
     * @property eventId The event these selections are from
     */
    @Serializable
    data class SameGameParlay(
        val eventId: String,
        val combination: ParlayCombinationUpdate,
        override val id: String = "sgp-$eventId"
    ) : AvailableParlay(combination) {
        // Read through from combination on each access, not stored, so it always matches the
        // wrapped update. With no backing field, it stays out of the serialized form and out of
        // equals. The default id is derived from eventId; event "123" gives "sgp-123".
        override val selectionIds: List<Long> get() = combination.selectionIds
    }

    /**
     * Power parlay.
     */
    @Serializable
    data class PowerParlay(
        val combination: ParlayCombinationUpdate,
        override val id: String = "power-parlay"
    ) : AvailableParlay(combination) {
        /**
         * Every instance built with the default id shares "power-parlay", so ids differ only when
         * passed in.
         */
        override val selectionIds: List<Long> get() = combination.selectionIds
    }

    /**
     * Standard parlay - default parlay option.
     */
    @Serializable
    data class Standard(
        val combination: ParlayCombinationUpdate,
        override val id: String = "standard"
    ) : AvailableParlay(combination) {
        /**
         * With the default id, every standard parlay reports the same id, "standard".
         */
        override val selectionIds: List<Long> get() = combination.selectionIds
    }
}
