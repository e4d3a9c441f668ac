/*
 * Serializable stream and trial eligibility flags, and both fields are required when decoding.
 */
package com.welbezo.shared.api.contentservice

import kotlinx.serialization.Serializable

@Serializable
data class IsEligibleForStreamResponse(
    val isEligibleForTrial: Boolean,
    val isEligibleForStream: Boolean,
)
