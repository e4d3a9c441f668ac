/*
 * Describes a serializable stream payload in which every field is nullable and defaults to null,
 * so a response that omits any key still decodes.
 */
package com.welbezo.shared.api.video

import kotlinx.serialization.Serializable

@Serializable
public data class StreamResponse(
    val url: String? = null,
    val fixtureId: String? = null,
    val expiresAt: String? = null,
    val token: String? = null,
    val digitalRightsManagement: DigitalRightsManagementResponse? = null,
    val drm: DigitalRightsManagementResponse? = null,
    val videoPlayerType: String? = null,
    val streamProvider: String? = null,
)
