/*
 * Serializable record of a deposit result. If a field is missing on decode, its default applies:
 * an empty string, 0.0, or null for errorDescription.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class DepositResponseV2(
    val transRef: String? = "",
    val amount: Double? = 0.0,
    val status: String? = "",
    val errorDescription: String? = null
)
