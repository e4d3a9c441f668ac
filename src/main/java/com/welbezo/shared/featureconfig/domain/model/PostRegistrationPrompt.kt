/*
 * Pairs a prompt id with a priority that is kept as a string.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PostRegistrationPrompt(
    val id: String,
    val priority: String
)
