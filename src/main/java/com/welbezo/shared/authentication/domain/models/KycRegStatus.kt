/*
 * Turns a backend registration status, the last KYC decision and a step-up flag into one
 * KycRegStatus, whose derived flags tell the caller whether to send the user to KYC, to document
 * verification or to customer support.
 */
package com.welbezo.shared.authentication.domain.models

/** KYC registration status contains values indicating what next steps to take to finish verification */
enum class KycRegStatus {
    MANUAL_REVIEW,
    REJECTED,
    UNVERIFIED,
    COMPLETED,
    CONTINUE_EXTERNALLY,
    EXCLUDED,
    UNKNOWN;

    val isVerified: Boolean
        get() = this == COMPLETED
    val needsKYC: Boolean
        get() = this == UNVERIFIED
    val needsDocumentVerification: Boolean
        get() = this == CONTINUE_EXTERNALLY
    /**
     * Catch-all: MANUAL_REVIEW, REJECTED, EXCLUDED and UNKNOWN all report true here, since they
     * are neither verified nor routed to KYC or document checks.
     */
    val needsCustomerSupport: Boolean
        get() = !isVerified && !needsKYC && !needsDocumentVerification

    companion object {
        private const val REGISTRATION_STATUS_RETRIGGER_KYC: String = "RETRIGGER_KYC"
        private const val REGISTRATION_STATUS_COMPLETED: String = "COMPLETED"
        private const val KYC_DECISION_CONTINUE_EXTERNALLY: String = "CONTINUE_EXTERNALLY"
        fun fromValue(registrationStatus: String, lastKycStatus: String?, hasStepUp: Boolean): KycRegStatus {
            // A pending step-up overrides both strings, so fromValue("COMPLETED", null, true)
            // still returns CONTINUE_EXTERNALLY.
            return if (hasStepUp) {
                CONTINUE_EXTERNALLY
            } else {
                when (registrationStatus) {
                    REGISTRATION_STATUS_COMPLETED -> COMPLETED
                    REGISTRATION_STATUS_RETRIGGER_KYC -> when (lastKycStatus) {
                        KYC_DECISION_CONTINUE_EXTERNALLY -> CONTINUE_EXTERNALLY
                        else -> UNVERIFIED
                    }
                    else -> when (lastKycStatus) {
                        // No decision, a resubmit or a failed check means KYC must be redone; any
                        // other decision is matched by exact, case-sensitive enum name, so
                        // "MANUAL_REVIEW" gives MANUAL_REVIEW while "manual_review" gives UNKNOWN.
                        null, "RESUBMIT", "KYC_CHECK_FAILED" -> UNVERIFIED
                        else -> entries.firstOrNull { it.name == lastKycStatus } ?: UNKNOWN
                    }
                }
            }
        }

        val statusesWithInfo: List<KycRegStatus> = listOf(
            COMPLETED, MANUAL_REVIEW, CONTINUE_EXTERNALLY
        )
    }
}
