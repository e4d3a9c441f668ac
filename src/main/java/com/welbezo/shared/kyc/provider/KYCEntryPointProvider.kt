/*
 * Chooses a KYCEntryPoint, either a specific step or the review page, from the current KYC data.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.kyc.domain.model.KycDomainData

fun interface KYCEntryPointProvider {
    operator fun invoke(
        kycData: KycDomainData,
    ): KYCEntryPoint
}
