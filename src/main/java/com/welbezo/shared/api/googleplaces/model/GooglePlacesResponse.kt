/*
 * Decodes a reply into its prediction list and a raw status string.
 */
package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlacesResponse(
    val predictions: List<Prediction>,
    val status: String
)
