/*
 * Serializable wallet response holding a required, non-null list of brands as plain strings.
 */
package com.welbezo.sportsbook.shared.response.wallet

import kotlinx.serialization.Serializable

@Serializable
data class Brands(
    val brands: List<String>
)
