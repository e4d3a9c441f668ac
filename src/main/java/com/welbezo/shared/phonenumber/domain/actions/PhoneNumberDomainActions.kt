/*
 * Public phone number operations; setDelegates provides the validation and parsing lambdas used on
 * iOS and JS.
 */
package com.welbezo.shared.phonenumber.domain.actions

import com.welbezo.shared.phonenumber.domain.DomainPhoneNumber

interface PhoneNumberDomainActions {
    fun isValidPhoneNumber(number: String): Boolean

    fun parsePhoneNumber(number: String): DomainPhoneNumber?

    fun setDelegates(
        isValidPhoneNumber: (String) -> Boolean,
        parsePhoneNumber: (String) -> DomainPhoneNumber,
    )
}
