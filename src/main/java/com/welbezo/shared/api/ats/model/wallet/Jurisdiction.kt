/*
 * Serializable optional jurisdiction name and code; fields missing on decode default to null.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class Jurisdiction(
    val jurisdictionName: String? = null,
    val jurisdictionCode: String? = null
)
