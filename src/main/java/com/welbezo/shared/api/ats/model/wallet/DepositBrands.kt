/*
 * Serializable wrapper for brand name strings; the list may be null.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class DepositBrands(
    val brands: List<String>?
)
