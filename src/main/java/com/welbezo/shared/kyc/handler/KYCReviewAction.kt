/*
 * Models the outcome of a KYC review as a closed set of serializable actions: a success event, a
 * failure event or no action. Each event builds its eventType by prefixing its group to its
 * subtype, and a `when` over these types can be exhaustive.
 */
package com.welbezo.shared.kyc.handler

import kotlinx.serialization.Serializable

@Serializable
sealed class KYCReviewAction {
    @Serializable
    sealed class KycReviewEvent(val eventType: String) : KYCReviewAction() {
        @Serializable
        sealed class Success(val subType: String) : KycReviewEvent("Success.$subType") {
            @Serializable
            data object NavigateToVerified : Success("NavigateToVerified")

            @Serializable
            data object Close : Success("Close")
        }

        @Serializable
        sealed class Failure(val subType: String) : KycReviewEvent("Failure.$subType") {
            @Serializable
            data object Rejected : Failure("Rejected")

            @Serializable
            data object StateExcluded : Failure("StateExcluded")

            @Serializable
            data object DocumentScan : Failure("DocumentScan")

            @Serializable
            data object ManualReview : Failure("ManualReview")

            @Serializable
            data object Resubmit : Failure("Resubmit")

            @Serializable
            data class DuplicateAccount(val emailMasked: String?) : Failure("DuplicateAccount")

            @Serializable
            data object DuplicateCellphone : Failure("DuplicateCellphone")

            @Serializable
            data object Exception : Failure("Exception")

            @Serializable
            data object Unknown : Failure("Unknown")
        }
    }

    @Serializable
    data object NoAction : KYCReviewAction()
}
