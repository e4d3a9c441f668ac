/*
 * Serializable wrapper of attribution strings, one Result and a status string; all three fields
 * must be present to decode.
 */
package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlacesDetailsResponse(
    val html_attributions: List<String>,
    val result: Result,
    val status: String
)
