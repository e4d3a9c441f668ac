/*
 * Plain customer profile that is not marked serializable; only tax id and vip may be null, and
 * both default to null.
 */
package com.welbezo.shared.wallet.domain.model

data class CustomerInfo(
    val externalId: String,
    val name: String,
    val address: Address,
    val phone: String,
    val email: String,
    val enrollDate: Long,
    val dateOfBirth: String,
    val taxId: String? = null,
    val vip: String? = null
)
