/*
 * Serializable holder for the list of Transaction entries that a history result carries.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryResult(val transactions: List<Transaction>)
