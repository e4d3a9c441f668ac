/*
 * Holds the responsible-gaming settings for the login screen, decoded with kotlinx.serialization.
 */
package com.welbezo.shared.authentication.domain.config

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as disabled, with null HTML and title.
 */
@Serializable
data class ResponsibleGamingLoginConfig(
    val enabled: Boolean = false,
    val loginPageHtml: String? = null,
    val notificationHtml: String?= null,
    val notificationTitle: String?= null
)
