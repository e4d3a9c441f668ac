/*
 * Serializable wrapper around one required Boolean, verifyCustomer, which has no default value.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class CustomerVerification(
    val verifyCustomer: Boolean,
)
