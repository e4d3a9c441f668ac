/*
 * Supplies the Android PhoneNumberContract; each read constructs a fresh instance.
 */
package com.welbezo.shared.phonenumber

import com.welbezo.shared.phonenumber.domain.PhoneNumberContract

internal val phoneNumberContract: PhoneNumberContract
    get() = AndroidPhoneNumberContract()
