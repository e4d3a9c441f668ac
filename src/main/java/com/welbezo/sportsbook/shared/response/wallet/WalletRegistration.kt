/*
 * Wraps a nullable list of Registration entries for kotlinx serialization.
 */
package com.welbezo.sportsbook.shared.response.wallet

import kotlinx.serialization.Serializable

@Serializable
data class WalletRegistration(
    val registrations: List<Registration>?
)
