/*
 * Serializable config pairing a list of PostRegistrationPrompt entries with a Boolean enabled
 * flag.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PostRegistrationPromptsConfig(
    val prompts: List<PostRegistrationPrompt>,
    val enabled: Boolean
)
