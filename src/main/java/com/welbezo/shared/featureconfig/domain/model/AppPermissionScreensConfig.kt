/*
 * Serializable permission-screen settings: a required enabled flag plus location and notification
 * screens, each defaulting to null when absent.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AppPermissionScreensConfig(
    val enabled: Boolean,
    val location: AppPermissionScreen? = null,
    val notification: AppPermissionScreen? = null
)
