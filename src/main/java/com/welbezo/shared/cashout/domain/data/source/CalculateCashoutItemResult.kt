package com.welbezo.shared.cashout.domain.data.source

import kotlinx.serialization.Serializable

/**
 * Sealed result model for each calculate cashout item.
 *
 * @property betId Unique bet identifier for this cashout item.
 * @property lastUpdated Timestamp of the latest update of this item.
 */
@Serializable
sealed class CalculateCashoutItemResult(
    val betId: String,
    val lastUpdated: Long,
) {
    /**
     * Available cashout item.
     *
     * @property id Bet id identifying this cashout item.
     * @property price Cashout price of this item.
     * @property timeUpdated Update timestamp for this cashout item.
     */
    @Serializable
    data class Available(
        val id: String,
        val price: Double,
        val timeUpdated: Long,
    ) : CalculateCashoutItemResult(betId = id, lastUpdated = timeUpdated)

    /**
     * Failed cashout item; the failure's bet id and time also fill [betId] and [lastUpdated].
     */
    @Serializable
    sealed class Failure(
        private val failureBetId: String,
        val reason: String,
        val timeUpdated: Long,
    ) : CalculateCashoutItemResult(betId = failureBetId, lastUpdated = timeUpdated) {
        /**
         * Unavailable failure item reason.
         *
         * @property id Bet identifier associated with the unavailable result.
         * @property unavailableReason Reason describing unavailability.
         * @property updatedTime Timestamp for this unavailable result.
         */
        @Serializable
        data class Unavailable(
            val id: String,
            val unavailableReason: String,
            val updatedTime: Long,
        ) : Failure(failureBetId = id, reason = unavailableReason, timeUpdated = updatedTime)

        /**
         * Suspended failure item reason.
         *
         * @property id Bet identifier associated with the suspended failure.
         * @property suspendReason Reason describing suspension.
         * @property updatedTime Timestamp for this suspended failure.
         */
        @Serializable
        data class Suspended(
            val id: String,
            val suspendReason: String,
            val updatedTime: Long,
        ) : Failure(failureBetId = id, reason = suspendReason, timeUpdated = updatedTime)

        /**
         * Ineligible failure item reason.
         *
         * @property id Bet identifier associated with the ineligible failure.
         * @property ineligibleReason Reason describing ineligibility.
         * @property updatedTime Timestamp for this ineligible failure.
         */
        @Serializable
        data class Ineligible(
            val id: String,
            val ineligibleReason: String,
            val updatedTime: Long,
        ) : Failure(failureBetId = id, reason = ineligibleReason, timeUpdated = updatedTime)
    }

    /**
     * Loading state of a cashout item.
     *
     * @property id Bet identifier represented by this loading item.
     * @property timeUpdated Update timestamp for this loading item.
     */
    @Serializable
    data class Loading(
        val id: String,
        val timeUpdated: Long,
    ) : CalculateCashoutItemResult(betId = id, lastUpdated = timeUpdated)
}
