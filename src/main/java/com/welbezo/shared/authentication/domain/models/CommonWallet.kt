/*
 * Serializable wallet record pairing an integer id with a Float balance.
 */
package com.welbezo.shared.authentication.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class CommonWallet(
    val id: Int,
    val balance: Float
)
