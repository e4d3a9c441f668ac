/*
 * Exposes the shared top-level phoneNumberContract value as a PhoneNumberContract through
 * provide().
 */
package com.welbezo.shared.broker.sportsbook.phonenumber

import com.welbezo.shared.phonenumber.domain.PhoneNumberContract
import com.welbezo.shared.phonenumber.phoneNumberContract

internal class PhoneNumberContractBinding {
    fun provide(): PhoneNumberContract = phoneNumberContract
}
