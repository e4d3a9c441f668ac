/*
 * Picks where KYC resumes for given data. It returns the first step whose check fails, in the
 * order name, date of birth, phone number, address and SSN, or the review screen when all checks
 * pass.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.model.isAddressValid
import com.welbezo.shared.kyc.model.isBirthdayFormattedCorrectly
import com.welbezo.shared.kyc.model.isNameValid
import com.welbezo.shared.kyc.model.isSSNValid
import com.welbezo.shared.kyc.provider.KYCEntryPoint.Review
import com.welbezo.shared.kyc.provider.KYCEntryPoint.Steps
import com.welbezo.shared.phonenumber.domain.actions.PhoneNumberDomainActions

class DefaultKYCEntryPointProvider(
    private val phoneNumberDomainActions: PhoneNumberDomainActions,
) : KYCEntryPointProvider {
    override fun invoke(kycData: KycDomainData): KYCEntryPoint {
        // Only the first failing check decides. A user with a bad name and a bad SSN is sent to
        // Steps.Name, and the SSN is not checked.
        return when {
            !kycData.isNameValid -> Steps.Name
            !kycData.isBirthdayFormattedCorrectly -> Steps.DateOfBirth
            !phoneNumberDomainActions.isValidPhoneNumber(kycData.phoneNumber) -> Steps.PhoneNumber
            !kycData.isAddressValid -> Steps.Address
            !kycData.isSSNValid -> Steps.SSN
            else -> Review
        }
    }
}
