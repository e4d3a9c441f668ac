/*
 * Holds a balance type and its amount, both nullable text, for serialization.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class BalanceInformation (
    val balanceType: String?,
    val balanceAmount: String?
)
