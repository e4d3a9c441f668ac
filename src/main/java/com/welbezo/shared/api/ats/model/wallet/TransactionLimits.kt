/*
 * Serializable deposit and withdrawal limit lists, each defaulting to null when absent and
 * allowing null entries.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class TransactionLimits(
    val deposit: List<DepositLimit?>? = null,
    val withdrawal: List<Limit?>? = null
)
