/*
 * Serializable balance entry whose type and amount are nullable strings, with the amount kept
 * unparsed.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class TransactionInfo(
    val balanceType: String?,
    val balanceAmount: String?
)
