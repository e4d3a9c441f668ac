/*
 * Serializable pairing of an API key with a DocVProvider, which may be null.
 */
package com.welbezo.shared.kyc.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DocVDomainData(
    val apiKey: String,
    val provider: DocVProvider?
)
