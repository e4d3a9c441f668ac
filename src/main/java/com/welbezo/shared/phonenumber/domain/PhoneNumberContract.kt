/*
 * Platform phone number checks, used by DefaultPhoneNumberDomainActions outside iOS and JS.
 */
package com.welbezo.shared.phonenumber.domain

internal interface PhoneNumberContract {
    fun isValidPhoneNumber(number: String): Boolean

    fun parsePhoneNumber(number: String): DomainPhoneNumber?
}
