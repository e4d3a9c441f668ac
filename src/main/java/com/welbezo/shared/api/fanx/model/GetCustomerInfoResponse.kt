package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * The customer's contact details as FanX holds them; every field may be absent and then decodes as
 * null.
 */
@Serializable
data class GetCustomerInfoResponse(
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: Address? = null,
) {
    @Serializable
    data class Address(
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val city: String? = null,
        val country: String? = null,
        val postalCode: String? = null,
        val state: String? = null,
    )
}
