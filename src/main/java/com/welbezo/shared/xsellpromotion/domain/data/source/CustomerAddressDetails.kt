/*
 * Holds a customer's postal address, and any part of it may be null.
 */
package com.welbezo.shared.xsellpromotion.domain.data.source

data class CustomerAddressDetails(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val country: String?,
    val postalCode: String?,
    val state: String?
)
