/*
 * Carries one optional status string, which stays null when the field is missing from the input.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class AbandonedResponse(
    val abandonedStatus: String? = null
)
