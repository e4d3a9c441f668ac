/*
 * Routes phone number validation and parsing by platform: on iOS or JS to lambdas supplied through
 * setDelegates, elsewhere to the injected PhoneNumberContract. The delegates start null, so
 * setDelegates must run before the first call on those platforms.
 */
package com.welbezo.shared.phonenumber.domain.actions

import com.welbezo.shared.core.isIos
import com.welbezo.shared.core.isJs
import com.welbezo.shared.phonenumber.domain.DomainPhoneNumber
import com.welbezo.shared.phonenumber.domain.PhoneNumberContract

internal class DefaultPhoneNumberDomainActions(
    private val contract: PhoneNumberContract,
): PhoneNumberDomainActions {
    private var isValidPhoneNumberDelegate: ((String) -> Boolean)? = null

    private var parsePhoneNumberDelegate: ((String) -> DomainPhoneNumber)? = null

    override fun isValidPhoneNumber(number: String): Boolean {
        return if (isIos() || isJs()) {
            // With no delegate set, validation reports false.
            isValidPhoneNumberDelegate?.invoke(number) ?: false
        } else {
            contract.isValidPhoneNumber(number)
        }
    }

    override fun parsePhoneNumber(number: String): DomainPhoneNumber? {
        return if (isIos() || isJs()) {
            // With no delegate set, parsing returns null.
            parsePhoneNumberDelegate?.invoke(number)
        } else {
            contract.parsePhoneNumber(number)
        }
    }

    override fun setDelegates(
        isValidPhoneNumber: (String) -> Boolean,
        parsePhoneNumber: (String) -> DomainPhoneNumber
    ) {
        // A later call replaces both delegates.
        isValidPhoneNumberDelegate = isValidPhoneNumber
        parsePhoneNumberDelegate = parsePhoneNumber
    }
}
