@file:JvmName("SelfExclusionUserDataKt")

package com.welbezo.shared.responsiblegaming.model.exclusions

fun SelfExclusionUserData.toFormData(accountId: String, email: String): SelfExclusionFormData {
    return SelfExclusionFormData.Builder().apply {
        setFirstName(this@toFormData.firstName)
        setLastName(this@toFormData.lastName)
        setDateOfBirth(this@toFormData.dob)
        setAddressLine1(this@toFormData.addressLine1)
        setAddressLine2(this@toFormData.addressLine2)
        setCity(this@toFormData.city)
        setState(this@toFormData.state)
        setPostCode(this@toFormData.zipCode)
        // takeLast never throws: a value shorter than four characters, such as "12", passes
        // through whole.
        setLast4SSN(this@toFormData.ssn.takeLast(4))
        setFullSSN(this@toFormData.ssn)
        // toInt throws NumberFormatException on blank or non-numeric text, such as "2.5".
        setSelfExclusionDurationYears(this@toFormData.selfExclusionDurationYears.toInt())
        setEmail(email)
        setAccountId(accountId)
    }.build()
}
