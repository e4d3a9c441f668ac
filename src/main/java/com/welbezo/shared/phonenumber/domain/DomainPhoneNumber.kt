/*
 * Parsed phone number: numeric country calling code plus national number.
 */
package com.welbezo.shared.phonenumber.domain

data class DomainPhoneNumber(
    val countryCode: Int,
    val nationalNumber: Long,
)
