/*
 * Builds address page view data from changed field ids and current KYC data. The focused field
 * defaults to null and the autocomplete results default to an empty list, so callers can leave
 * both out.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.model.AddressSearchResult
import com.welbezo.shared.kyc.model.KYCPageViewData

interface KYCAddressViewDataProvider {
    operator fun invoke(
        changedFields: List<String>,
        currentKycData: KycDomainData,
        focusedField: String? = null,
        autoCompleteResults: List<AddressSearchResult> = emptyList()
    ): KYCPageViewData.KYCAddressViewData
}
