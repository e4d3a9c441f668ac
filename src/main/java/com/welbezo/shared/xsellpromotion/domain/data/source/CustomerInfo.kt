/*
 * Groups a customer's name, phone, email and address, each possibly null.
 */
package com.welbezo.shared.xsellpromotion.domain.data.source

data class CustomerInfo(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
    val address: CustomerAddressDetails?
)
