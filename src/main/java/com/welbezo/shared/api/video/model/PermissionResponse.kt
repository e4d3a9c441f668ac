/*
 * Serializable device and region string pair, nested in each live stream's permissions.
 */
package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionResponse(
    val device: String,
    val region: String
)
