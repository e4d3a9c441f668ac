/*
 * Sends each out-of-country input action to itemSelected on the receiver, which must be an
 * OutOfCountryInteractor or the cast fails.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authentication.OutOfCountryInputActions
import com.welbezo.shared.authentication.OutOfCountryInteractor

class OutOfCountryItemSelectedRef(
    val receiver: Any
) : (OutOfCountryInputActions) -> Unit {
    override fun invoke(p0: OutOfCountryInputActions) {
        (receiver as OutOfCountryInteractor).itemSelected(p0)
    }
}
