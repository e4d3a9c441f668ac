/*
 * Pairs an active and an inactive string, and decoding fails unless both keys are present.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class LocalTabIcon(
    val active: String,
    val inactive: String,
)
