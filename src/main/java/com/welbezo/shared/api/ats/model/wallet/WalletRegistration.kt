/*
 * Wraps a nullable list of Registration entries as a kotlinx serializable value.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
public data class WalletRegistration(
    val registrations: List<Registration>?
)
