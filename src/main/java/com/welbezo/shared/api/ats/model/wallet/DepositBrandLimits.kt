/*
 * Serializable wrapper for deposit limits; the list may be null, distinct from empty.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class DepositBrandLimits(
    val limits: List<DepositLimit>?
)
