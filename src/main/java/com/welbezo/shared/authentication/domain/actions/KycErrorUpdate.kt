/*
 * Each constant pairs a registration error key string with a KycRegStatus. Most share their
 * status's name, but DOCUMENT_SCAN maps to CONTINUE_EXTERNALLY and RESUBMIT maps to UNVERIFIED.
 */
package com.welbezo.shared.authentication.domain.actions

import com.welbezo.shared.authentication.domain.models.KycRegStatus

internal enum class KycErrorUpdate(val errorKey: String, val mappedKycStatus: KycRegStatus) {
    DOCUMENT_SCAN("error.registration.kyc.continue.externally", KycRegStatus.CONTINUE_EXTERNALLY),
    MANUAL_REVIEW("error.registration.kyc.manual.review", KycRegStatus.MANUAL_REVIEW),
    REJECTED("error.registration.kyc.rejected", KycRegStatus.REJECTED),
    EXCLUDED("error.registration.user.excluded", KycRegStatus.EXCLUDED),
    RESUBMIT("error.registration.kyc.resubmit", KycRegStatus.UNVERIFIED),
}
