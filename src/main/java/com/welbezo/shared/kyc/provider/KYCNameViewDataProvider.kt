/*
 * Builds name page view data from KYC data. The focused field and the changed field ids are
 * optional, and both default to null rather than to empty values.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.model.KYCPageViewData

interface KYCNameViewDataProvider {
    operator fun invoke(
        data: KycDomainData,
        focusedField: String? = null,
        changedFields: List<String>? = null
    ): KYCPageViewData.KYCNameViewData
}
