/*
 * Describes how a wager placement ended as a sealed hierarchy that callers can match exhaustively:
 * every result carries a duration, and processed results also carry a betslip id.
 */
package com.welbezo.shared.betslip.core.domain.datasource

sealed class WagerPlacementResult {
    abstract val duration: Long

    sealed class Processed: WagerPlacementResult() {
        abstract val betslipId: String

        /**
         * Overask status defaults to NoOverask, so a plain success needs only its accepted bets.
         */
        data class Success(
            override val duration: Long,
            override val betslipId: String,
            val overaskStatus: OveraskStatus = OveraskStatus.NoOverask,
            val result: SuccessfulPlacementResult,
        ): Processed()

        sealed class Failed: Processed() {
            data class WagerFailure(
                override val duration: Long,
                override val betslipId: String,
                val errors: List<AvailableBetPlacementError>,
            ): Failed()

            data class OveraskExpired(
                override val duration: Long,
                override val betslipId: String,
            ): Failed()
        }
    }

    /**
     * Has no betslip id, unlike processed results; client error data is optional and defaults to
     * null.
     */
    data class SystemError(
        override val duration: Long,
        val type: BetPlacementSystemErrorType,
        val clientErrorData: ClientErrorData? = null,
    ): WagerPlacementResult()
}
