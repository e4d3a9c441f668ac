/*
 * Maps one edited form field, identified by its string id, onto a new copy of the KYC data, and
 * the caller keeps the returned value as the new state. Personal fields are set directly on the
 * copy. Address fields go through a nested copy of the address. SSN fields go through the setter
 * helpers on the SSN value.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.kyc.domain.model.setFirst
import com.welbezo.shared.kyc.domain.model.setSecond
import com.welbezo.shared.kyc.domain.model.setThird
import com.welbezo.shared.kyc.domain.model.setFourth

class DefaultKycFieldTextChangedUsedCase : KycFieldTextChangedUsedCase {
    /**
     * Compares id against each KYCFields id in turn, and the first match wins. An id that matches
     * none returns currentData unchanged, so unknown ids are ignored rather than raising an error.
     */
    override fun invoke(currentData: KycDomainData, id: String, text: String): KycDomainData {
        return when (id) {
            KYCFields.FIRST_NAME.id -> currentData.copy(firstName = text)
            KYCFields.LAST_NAME.id -> currentData.copy(lastName = text)
            KYCFields.DOB.id -> currentData.copy(dateOfBirth = text)
            KYCFields.PHONE_NUMBER.id -> currentData.copy(phoneNumber = text)
            KYCFields.ADDRESS_LINE_1.id -> currentData.copy(
                address = currentData.address.copy(line1 = text),
            )
            // The single-line variant writes the same line1 as ADDRESS_LINE_1, so both
            // fields share one stored value.
            KYCFields.ADDRESS_LINE_1_SINGLE.id -> {
                currentData.copy(
                    address = currentData.address.copy(line1 = text),
                )
            }
            KYCFields.ADDRESS_LINE_2.id -> currentData.copy(
                address = currentData.address.copy(line2 = text),
            )
            KYCFields.CITY.id -> currentData.copy(
                address = currentData.address.copy(city = text),
            )
            KYCFields.STATE.id -> currentData.copy(
                address = currentData.address.copy(state = text),
            )
            KYCFields.ZIP_CODE.id -> currentData.copy(
                address = currentData.address.copy(zipCode = text),
            )
            // Each digit id replaces one slot of the existing SSN through its setter and leaves
            // the other slots as they were.
            KYCFields.SSN_DIGIT_1.id -> currentData.copy(ssn = currentData.ssn.setFirst(text))
            KYCFields.SSN_DIGIT_2.id -> currentData.copy(
                ssn = currentData.ssn.setSecond(text),
            )
            KYCFields.SSN_DIGIT_3.id -> currentData.copy(
                ssn = currentData.ssn.setThird(text),
            )
            KYCFields.SSN_DIGIT_4.id -> currentData.copy(
                ssn = currentData.ssn.setFourth(text),
            )
            // The last-four id drops the current SSN entirely and builds a fresh SSNData from the
            // whole text.
            KYCFields.SSN_LAST_FOUR.id -> currentData.copy(ssn = SSNData(text))
            else -> currentData
        }
    }
}
