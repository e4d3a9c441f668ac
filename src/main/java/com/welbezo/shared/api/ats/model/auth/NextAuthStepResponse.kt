/*
 * Holds a single string that kotlinx JSON reads and writes under the key next_step.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NextAuthStepResponse(
    @SerialName("next_step")
    val nextStep: String
)
