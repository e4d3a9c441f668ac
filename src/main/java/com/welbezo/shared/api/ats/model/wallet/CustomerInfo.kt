/*
 * Serializable customer record for the wallet API; taxId and vip default to null, so they may be
 * left out when decoding.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfo(
    val externalId: String,
    val name: String,
    val address: Address,
    val phone: String,
    val email: String,
    val enrollDate: Long,
    val dateOfBirth: String,
    val taxId: String? = null,
    val vip: Int? = null,
)
