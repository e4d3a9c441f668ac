package com.welbezo.sportsbook.android.selfexclusion

import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormData

/**
 * accountId and email come from the caller, not the form; zipCode fills the post code and
 * birthdate the date of birth.
 */
fun SelfExclusionUserFormData.toSelfExclusionFormData(accountId: String, email: String): SelfExclusionFormData {
    return SelfExclusionFormData.Builder().apply {
        setFirstName(firstName)
        setLastName(lastName)
        setDateOfBirth(birthdate)
        setAddressLine1(address1)
        setAddressLine2(address2)
        setCity(city)
        setState(state)
        setPostCode(zipCode)
        setLast4SSN(last4SSN)
        setFullSSN(fullSSN)
        setSelfExclusionDurationYears(selfExclusionDurationYears)
        setEmail(email)
        setAccountId(accountId)
    }.build()
}
