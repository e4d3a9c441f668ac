/*
 * Serializable optional opening and closing strings; fields missing on decode default to null.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class Hours(
    val opening: String? = null,
    val closing: String? = null
)
