/*
 * Serializable single flag; with no default, decoding fails when enabled is absent.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class NewNotificationPermissionConfig(val enabled: Boolean)
