package com.welbezo.shared.models.domain.markets

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
sealed class SelectionUpdate {
    @Serializable
    data object None : SelectionUpdate()

    @Serializable
    data class OddsIncrease(
        val timeStamp: Instant
    ) : SelectionUpdate()

    @Serializable
    data class OddsDecrease(
        val timeStamp: Instant
    ) : SelectionUpdate()

    @Serializable
    data object Removed : SelectionUpdate()

    @Serializable
    data object StateChange : SelectionUpdate()

    /**
     * These are extensions declared in the companion, so callers import them from
     * SelectionUpdate.Companion.
     */
    companion object {
        /** Timestamp of an odds change; null for updates that are not odds changes. **/
        fun SelectionUpdate.getOddsTimestamp(): Instant? =
            when (this) {
                is OddsDecrease -> timeStamp
                is OddsIncrease -> timeStamp
                // No else branch, so any new subtype must be listed here.
                StateChange,
                Removed,
                None -> null
            }

        /** Timestamp carried by the update; only odds changes have one, all others give null. **/
        fun SelectionUpdate.getTimestamp(): Instant? =
            when (this) {
                is OddsDecrease -> timeStamp
                is OddsIncrease -> timeStamp
                StateChange,
                Removed,
                None -> null
            }
    }
}
