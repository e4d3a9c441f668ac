/*
 * Input events sent from the UI; the only one asks to open the FAQ.
 */
package com.welbezo.shared.authentication

sealed class OutOfCountryInputActions {
    data object GoToFAQ : OutOfCountryInputActions()
}
