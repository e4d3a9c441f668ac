/*
 * Serializable holder for one account balance, kept as a single Double amount.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class AccountBalance(
    val amount: Double
)
