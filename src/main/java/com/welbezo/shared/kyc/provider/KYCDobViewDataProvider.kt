/*
 * Builds date-of-birth page view data from KYC data. The focused field id is optional and defaults
 * to null.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.model.KYCPageViewData

interface KYCDobViewDataProvider {
    operator fun invoke(
        data: KycDomainData,
        focusedField: String? = null
    ): KYCPageViewData.KYCDobViewData
}
