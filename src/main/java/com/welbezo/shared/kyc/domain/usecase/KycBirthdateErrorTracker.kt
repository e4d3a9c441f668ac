/*
 * Declares calculateApiFormat, which derives a String from the given KYC data.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.kyc.domain.model.KycDomainData

interface KycBirthdateErrorTracker {
    fun calculateApiFormat(data: KycDomainData): String
}
