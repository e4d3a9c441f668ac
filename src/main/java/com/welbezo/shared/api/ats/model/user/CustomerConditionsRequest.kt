/*
 * Serializable request holding customer notification, email and data-sharing preferences, each
 * optional and null by default.
 */
package com.welbezo.shared.api.ats.model.user

import kotlinx.serialization.Serializable

@Serializable
data class CustomerConditionsRequest(
    val pushNotifications: Boolean? = null,
    val marketingEmails: Boolean? = null,
    val appLoginEmails: Boolean? = null,
    val emailFrequency: String? = null,
    val dataSharing: Boolean? = null
)
