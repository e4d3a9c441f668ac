/*
 * Serializable token reply whose durationMs arrives as text rather than a number, and both fields
 * are required.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class CardUpdateTokenResponse (
    val token: String,
    val durationMs: String,
)
