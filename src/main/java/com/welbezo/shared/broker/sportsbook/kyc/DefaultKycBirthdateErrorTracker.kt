/*
 * Turns the date of birth produced by the KYC register mapping into a masked pattern, so that its
 * format can be reported without exposing the actual digits.
 */
package com.welbezo.shared.broker.sportsbook.kyc

import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.usecase.KycBirthdateErrorTracker

class DefaultKycBirthdateErrorTracker(private val mappings: DefaultKycDataSourceMappings) :
    KycBirthdateErrorTracker {
    // Reduces the API date of birth to its format, with the actual digits masked.
    override fun calculateApiFormat(data: KycDomainData): String {
        val apiDOB = mappings.toUpdateRegister(data, "", "").kycInfo.dob
        var replacedDOB = if (apiDOB.isNotEmpty()) apiDOB else "empty (base length = ${data.dateOfBirth.length})"
        // The year is replaced before the month and day so that their digits are not matched
        // inside the year first. For example, "1990-05-07" with year 1990, month 05 and day 07
        // becomes "YYYY-MM-DD", and any remaining digits then become "?".
        replacedDOB = replacedDOB.replace(data.dobYear, "YYYY")
        replacedDOB = replacedDOB.replaceFirst(data.dobMonth, "MM")
        replacedDOB = replacedDOB.replace(data.dobDay, "DD")
        return replacedDOB.replace("[0-9]".toRegex(), "?")
    }
}
