/*
 * Holds welcome-screen text decoded by kotlinx.serialization, with each property read from the
 * snake_case key named in its SerialName.
 */
package com.welbezo.shared.authentication.domain.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are required strings with no defaults, so decoding fails if any key is missing.
 */
@Serializable
data class WelcomeScreenStrings(
  @SerialName("single_reg_header") val singleRegHeader: String,
  @SerialName("primary_key_text_preview") val primaryKeyTextPreview: String,
  @SerialName("welcome_primary_cta_copy") val welcomePrimaryButtonText: String,
)
