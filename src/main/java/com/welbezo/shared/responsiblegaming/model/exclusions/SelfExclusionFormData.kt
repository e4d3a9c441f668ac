/*
 * Gathers a self-exclusion request's identity, contact, address and SSN fields with a duration in
 * years into one immutable record. Callers set the mutable nullable properties on Builder in any
 * order, then call build, which passes them to the private constructor.
 */
package com.welbezo.shared.responsiblegaming.model.exclusions

// Instances are created through Builder
data class SelfExclusionFormData private constructor(
    val accountId: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val email: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val postCode: String,
    val last4SSN: String,
    val fullSSN: String,
    val selfExclusionDurationYears: Int
){
    class Builder {
        var accountId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: String? = null
        var email: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var state: String? = null
        var postCode: String? = null
        var last4SSN: String? = null
        var fullSSN: String? = null
        /**
         * Nullable, so an unset duration fails at build, while zero or negative values are
         * accepted.
         */
        var selfExclusionDurationYears: Int? = null

        /**
         * Every property must be set first: any one still null makes its !! throw
         * NullPointerException, and contents are not checked, so empty strings pass.
         */
        fun build() = SelfExclusionFormData(
            accountId = accountId!!,
            firstName = firstName!!,
            lastName = lastName!!,
            dateOfBirth = dateOfBirth!!,
            email = email!!,
            addressLine1 = addressLine1!!,
            addressLine2 = addressLine2!!,
            city = city!!,
            state = state!!,
            postCode = postCode!!,
            last4SSN = last4SSN!!,
            fullSSN = fullSSN!!,
            selfExclusionDurationYears = selfExclusionDurationYears!!,
        )
    }
}
