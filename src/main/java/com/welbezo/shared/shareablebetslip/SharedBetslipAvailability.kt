/*
 * The outcome of checking a shared betslip: Available holds its uuid, and Unavailable means there
 * is none.
 */
package com.welbezo.shared.shareablebetslip

sealed class SharedBetslipAvailability {
    data class Available(val uuid: String) : SharedBetslipAvailability()
    data object Unavailable : SharedBetslipAvailability()
}
