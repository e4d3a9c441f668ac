/*
 * Serializable player settings whose defaults leave it disabled, with an empty base URL and a
 * fixed customer id string.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GeniusPlayerConfig(
    val customerId: String = "GENIUS_CUSTOMER_ID",
    val baseUrl: String = "",
    val enabled: Boolean = false,
)
