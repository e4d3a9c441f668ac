/*
 * Forwards phone number work to PhoneNumberDomainActions, adding no logic of its own. setDelegates
 * hands the validation and parsing functions straight to the actions, and parsePhoneNumber passes
 * its input through to them.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.phonenumber.domain.DomainPhoneNumber
import com.welbezo.shared.phonenumber.domain.actions.PhoneNumberDomainActions

/**
 * Interactor for PhoneNumber core business logic
 */
class PhoneNumberService(
    private val actions: PhoneNumberDomainActions
) : CoreInteractor(), PhoneNumberServiceContract {

    /**
     * Parse phone number using the domain actions
     */
    override fun parsePhoneNumber(number: String): DomainPhoneNumber? {
        // Whatever the actions return, including null, goes back unchanged.
        return actions.parsePhoneNumber(number)
    }

    override fun setDelegates(
        isValidPhoneNumber: (String) -> Boolean,
        parsePhoneNumber: (String) -> DomainPhoneNumber
    ) {
        // Both lambdas are passed through as given. The parse delegate returns a non-null value,
        // while parsePhoneNumber above may return null.
        actions.setDelegates(
            isValidPhoneNumber = isValidPhoneNumber,
            parsePhoneNumber = parsePhoneNumber
        )
    }

    /**
     * Interactor provider class
     */
    companion object: CoreInteractorProvider<PhoneNumberService>(PhoneNumberService::class)
}
