/*
 * Holds the segment code, language, text and version of accepted terms.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

/**
 * With no default values, decoding fails if any of the four keys is missing.
 */
@Serializable
public data class AcceptTermsRequest(
    val segmentCode: String,
    val language: String,
    val text: String,
    val version: String
)
