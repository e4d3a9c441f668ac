/*
 * Declares the phone number parsing and delegate-installing operations that PhoneNumberService
 * implements.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.phonenumber.domain.DomainPhoneNumber

/**
 * Contract for [PhoneNumberService]
 */
interface PhoneNumberServiceContract {

    fun parsePhoneNumber(number: String): DomainPhoneNumber?

    fun setDelegates(
        isValidPhoneNumber: (String) -> Boolean,
        parsePhoneNumber: (String) -> DomainPhoneNumber
    )

}
