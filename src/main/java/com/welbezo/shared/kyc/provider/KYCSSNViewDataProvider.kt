/*
 * Builds SSN page view data from KYC data alone; DefaultKYCSSNViewDataProvider implements it.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.model.KYCPageViewData

fun interface KYCSSNViewDataProvider {
    operator fun invoke(
        data: KycDomainData,
    ): KYCPageViewData.KYCSSNViewData
}
