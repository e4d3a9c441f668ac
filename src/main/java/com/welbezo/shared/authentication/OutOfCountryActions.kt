/*
 * Two outcomes: do nothing, or navigate to an FAQ at a given link.
 */
package com.welbezo.shared.authentication

sealed class OutOfCountryActions {
    data object NoAction : OutOfCountryActions()
    data class NavigateToFAQ(val link: String) : OutOfCountryActions()
}
