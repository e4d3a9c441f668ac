package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

/**
 * The account's contact details; any field may be absent and then decodes as null.
 */
@Serializable
data class ContactDetailsResponse(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val phone: String? = null,
    val postcode: String? = null,
    val state: String? = null,
    val surname: String? = null,
)
