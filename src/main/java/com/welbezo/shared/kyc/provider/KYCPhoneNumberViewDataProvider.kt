/*
 * Builds phone number page view data from KYC data, with an optional focused field id that
 * defaults to null.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.model.KYCPageViewData

interface KYCPhoneNumberViewDataProvider {
    operator fun invoke(data: KycDomainData, focusedField: String? = null): KYCPageViewData.KYCPhoneNumberViewData
}
