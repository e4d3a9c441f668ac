/*
 * Models the outcome of a cashout request as a closed hierarchy of success, a rejection with a
 * reason, or a failure, so a when over it can be exhaustive.
 */
package com.welbezo.shared.cashout.domain.data.source

public sealed class ProcessedCashoutResult {

    public data object SuccessResultProcessed : ProcessedCashoutResult()

    public sealed class RejectionResultProcessed : ProcessedCashoutResult() {

        /**
         * This is the only variant that carries data: the new price.
         */
        public data class PriceUpdateRejection(val newPrice: Double) : RejectionResultProcessed()

        public data object ClosedRejection : RejectionResultProcessed()

        public data object BetSuspendedRejection : RejectionResultProcessed()

        public data object GeoRejection : RejectionResultProcessed()

        public data object UnknownRejection : RejectionResultProcessed()
    }

    public sealed class FailureResultProcessed : ProcessedCashoutResult() {

        public data object UnknownFailure : FailureResultProcessed()
    }
}
