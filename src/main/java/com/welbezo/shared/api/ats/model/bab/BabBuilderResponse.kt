/*
 * Serializable response; price and status both default to null when they are absent.
 */
package com.welbezo.shared.api.ats.model.bab

import kotlinx.serialization.Serializable

@Serializable
data class BabBuilderResponse(
    val price: Double? = null,
    val status: String? = null
)
