/*
 * Serializable wrapper whose one Result property, named exactly that in JSON, holds the history
 * payload.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistory(val Result: TransactionHistoryResult)
