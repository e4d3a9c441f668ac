/*
 * Serializable wallet snapshot; both amounts are kept as strings, not numbers.
 */
package com.welbezo.shared.casinogameruntime.model

import kotlinx.serialization.Serializable

@Serializable data class WalletBalance(val balance: String, val fanCash: String)
