/*
 * Converts the screen's SelfExclusionUserFormData into the shared SelfExclusionFormData by copying
 * each field into a Builder and building it. birthdate becomes dateOfBirth, address1/address2
 * become addressLine1/addressLine2, and zipCode becomes postCode, while the account id and email
 * come from the caller.
 */
package com.welbezo.sportsbook.android.selfexclusion

import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormData

fun SelfExclusionUserFormData.toSelfExclusionFormData(accountId: String, email: String): SelfExclusionFormData {
    return SelfExclusionFormData.Builder().apply {
        firstName = this@toSelfExclusionFormData.firstName
        lastName = this@toSelfExclusionFormData.lastName
        dateOfBirth = this@toSelfExclusionFormData.birthdate
        addressLine1 = this@toSelfExclusionFormData.address1
        addressLine2 = this@toSelfExclusionFormData.address2
        city = this@toSelfExclusionFormData.city
        state = this@toSelfExclusionFormData.state
        postCode = this@toSelfExclusionFormData.zipCode
        last4SSN = this@toSelfExclusionFormData.last4SSN
        fullSSN = this@toSelfExclusionFormData.fullSSN
        selfExclusionDurationYears = this@toSelfExclusionFormData.selfExclusionDurationYears
        // The this qualifier is needed because inside apply the bare names email and accountId
        // resolve to the function parameters, not to the builder properties.
        this.email = email
        this.accountId = accountId
    }.build()
}
