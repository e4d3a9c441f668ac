/*
 * Copies user-entered self-exclusion fields into a SelfExclusionFormData builder and adds the
 * account id and email that this data class lacks.
 */
@file:JvmName("SelfExclusionUserDataKt")

package com.welbezo.shared.responsiblegaming.model.exclusions

fun SelfExclusionUserData.toFormData(accountId: String, email: String): SelfExclusionFormData {
    return SelfExclusionFormData.Builder().apply {
        firstName = this@toFormData.firstName
        lastName = this@toFormData.lastName
        dateOfBirth = this@toFormData.dob
        addressLine1 = this@toFormData.addressLine1
        addressLine2 = this@toFormData.addressLine2
        city = this@toFormData.city
        state = this@toFormData.state
        postCode = this@toFormData.zipCode
        // An SSN shorter than four characters is kept whole, and an empty one gives an empty
        // string.
        last4SSN = this@toFormData.ssn.takeLast(4)
        fullSSN = this@toFormData.ssn
        // A non-integer string such as "" or "2.5" throws NumberFormatException, while "0" gives
        // 0.
        selfExclusionDurationYears = this@toFormData.selfExclusionDurationYears.toInt()
        this.email = email
        this.accountId = accountId
    }.build()
}
