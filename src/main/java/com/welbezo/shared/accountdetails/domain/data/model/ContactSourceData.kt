package com.welbezo.shared.accountdetails.domain.data.model

/**
 * The customer's contact details as the account holds them; any part may be missing.
 */
data class ContactSourceData(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val countryCode: String?,
    val email: String?,
    val firstName: String?,
    val phone: String?,
    val postcode: String?,
    val state: String?,
    val surname: String?,
)
