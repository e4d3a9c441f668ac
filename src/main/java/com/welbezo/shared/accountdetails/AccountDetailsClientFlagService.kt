/*
 * Exposes two read-only feature flags used by account details.
 */
package com.welbezo.shared.accountdetails

interface AccountDetailsClientFlagService {
    val tieredLoyaltyEnabled: Boolean
    val fanCashExpirationEnabled: Boolean
}
