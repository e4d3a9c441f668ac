/*
 * Serializable wrapper holding the single id field of a Cloudflare response.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class CloudflareResponse(
    val id: ClourdlareResponseId
)
