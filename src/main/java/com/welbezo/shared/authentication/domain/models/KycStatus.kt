/*
 * KYC outcomes, each tied to a string value (mostly message keys), which toKycStatus matches
 * against a raw registration status.
 */
package com.welbezo.shared.authentication.domain.models

enum class KycStatus(val value: String = "") {
    DOCUMENT_SCAN("error.registration.kyc.continue.externally"),
    COMPLETED("COMPLETED"),
    MANUAL_REVIEW("error.registration.kyc.manual.review"),
    DUPLICATE_ACCOUNT("error.registration.duplicate.account"),
    SUCCESS("SUCCESS"),
    REJECTED("error.registration.kyc.rejected"),
    RESUBMIT("error.registration.kyc.resubmit"),
    DUPLICATE_CELLPHONE("error.registration.cellphone.number.already.exist"),
    UNVERIFIED("unverified"),
    UNKNOWN("");

    companion object {
        fun toKycStatus(regStatus: String, status: String): KycStatus {
            // The status argument decides the result only when it reads "unverified" in any letter
            // case; otherwise only regStatus is used.
            if (status.equals("unverified", ignoreCase = true)) return UNVERIFIED
            // Comparison ignores case, so "success" gives SUCCESS; the first match in declaration
            // order wins.
            return entries.firstOrNull { it.value.equals(regStatus, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
