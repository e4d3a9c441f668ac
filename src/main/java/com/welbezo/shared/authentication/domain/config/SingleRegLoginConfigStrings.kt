/*
 * Bundles the welcome, registration and login screen strings into one value.
 */
package com.welbezo.shared.authentication.domain.config

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any screen is missing.
 */
@Serializable
data class SingleRegLoginConfigStrings(
    val welcomeScreenStrings: WelcomeScreenStrings,
    val registrationScreenStrings: RegistrationScreenStrings,
    val loginScreenStrings: LoginScreenStrings
)
