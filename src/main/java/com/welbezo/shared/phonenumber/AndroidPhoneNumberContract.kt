/*
 * Checks and parses phone number strings with PhoneNumberUtil, reading any number without an
 * international prefix as a REGION_CODE number. Both methods parse the same way, and any thrown
 * error becomes false or null instead of reaching the caller.
 */
package com.welbezo.shared.phonenumber

import com.welbezo.shared.phonenumber.domain.DomainPhoneNumber
import com.welbezo.shared.phonenumber.domain.PhoneNumberContract
import com.google.i18n.phonenumbers.PhoneNumberUtil

internal class AndroidPhoneNumberContract: PhoneNumberContract {

    /**
     * Shared PhoneNumberUtil instance from getInstance, reused for every call.
     */
    private val util = PhoneNumberUtil.getInstance()

    override fun isValidPhoneNumber(number: String): Boolean {
        return try {
            val parsed = util.parse(number, REGION_CODE)
            util.isValidNumber(parsed)
        }
        catch (_: Throwable){
            false
        }
    }

    override fun parsePhoneNumber(number: String): DomainPhoneNumber? {
        return try {
            val parsed = util.parse(number, REGION_CODE)
            DomainPhoneNumber(
                countryCode = parsed.countryCode,
                nationalNumber = parsed.nationalNumber
            )
        }
        catch (_: Throwable){
            null
        }
    }
}
