/*
 * Models the outcome of a KYC confirmation: Success, or one Error subtype that points to a
 * Response entry. Each Response pairs a priority with the raw response strings it corresponds to.
 */
package com.welbezo.shared.kyc.domain.data.source

import com.welbezo.shared.kyc.domain.data.source.KycResult.Response.*

sealed interface KycResult {
    object Success : KycResult
    // Each error subtype sets its Response in the constructor. Only DuplicateAccount also carries
    // data, a masked email that may be null.
    sealed class Error(val response: Response): KycResult {
        object ManualReview: Error(MANUAL_REVIEW)
        data class DuplicateAccount(val emailMasked: String?): Error(DUPLICATE_ACCOUNT)
        object DuplicateCellphone: Error(DUPLICATE_CELLPHONE)
        object DocumentScan: Error(DOCUMENT_SCAN)
        object Resubmit: Error(RESUBMIT)
        object Rejected: Error(REJECTED)
        object StateExcluded: Error(STATE_EXCLUDED)
        object Unknown: Error(UNKNOWN)
    }

    private companion object {
        const val PRIORITY_STANDARD = 1
        const val PRIORITY_MEDIUM = 2
        const val PRIORITY_HIGH = 3
        /**
         * SUCCESS and COMPLETED both use -1, which is below every error priority. STATE_EXCLUDED
         * is highest at 3, and DUPLICATE_ACCOUNT is 2.
         */
        const val PRIORITY_SUCCESS = -1
    }

    enum class Response(val priority: Int, vararg val rawResponseValues: String){
        DOCUMENT_SCAN(PRIORITY_STANDARD, "error.registration.kyc.continue.externally"),
        COMPLETED(PRIORITY_SUCCESS, "COMPLETED"),
        MANUAL_REVIEW(PRIORITY_STANDARD, "error.registration.kyc.manual.review"),
        DUPLICATE_ACCOUNT(PRIORITY_MEDIUM, "error.registration.duplicate.account"),
        SUCCESS(PRIORITY_SUCCESS, "SUCCESS"),
        /**
         * REJECTED is the only entry with two raw values, so rawResponseValues holds both strings.
         */
        REJECTED(PRIORITY_STANDARD,"error.registration.kyc.rejected", "REJECTED"),
        RESUBMIT(PRIORITY_STANDARD, "error.registration.kyc.resubmit"),
        DUPLICATE_CELLPHONE(PRIORITY_STANDARD, "error.registration.cellphone.number.already.exist"),
        STATE_EXCLUDED(PRIORITY_HIGH, "error.registration.user.excluded"),
        UNKNOWN(PRIORITY_STANDARD, "UNKNOWN");
    }
}
