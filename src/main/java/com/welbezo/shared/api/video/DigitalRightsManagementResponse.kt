/*
 * Serializable holder of nullable Widevine, PlayReady and FairPlay strings plus a FairPlay
 * certificate.
 */
package com.welbezo.shared.api.video

import kotlinx.serialization.Serializable

@Serializable
public data class DigitalRightsManagementResponse(
    val widevine: String?,
    val playready: String?,
    val fairplay: String?,
    val fairplayCertificate: String?,
)
