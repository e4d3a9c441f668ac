/*
 * Serializable wrapper that holds only a customer name.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Customer(
    val name: String
)
