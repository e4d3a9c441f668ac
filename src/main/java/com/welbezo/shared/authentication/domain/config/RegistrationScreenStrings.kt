/*
 * Holds the registration screen's text, decoded with kotlinx.serialization from snake_case keys
 * into camelCase properties.
 */
package com.welbezo.shared.authentication.domain.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the five keys is missing; the button text
 * comes from create_account_cta_copy.
 */
@Serializable
data class RegistrationScreenStrings(
    @SerialName("registration_header")
    val registrationHeader: String,
    @SerialName("email_preview_text")
    val emailPreviewText: String,
    @SerialName("password_text_preview")
    val passwordTextPreview: String,
    @SerialName("welcome_offer_header")
    val welcomeOfferHeader: String,
    @SerialName("create_account_cta_copy")
    val registrationPrimaryButtonText:String
)
