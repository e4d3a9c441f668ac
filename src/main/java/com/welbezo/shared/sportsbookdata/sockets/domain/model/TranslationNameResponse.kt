/*
 * Serializable holder of three optional name strings, null when missing.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts veryShortName under either key spelling.
 */
@Serializable
data class TranslationNameResponse(
    val longName: String? = null,
    val shortName: String? = null,
    @JsonNames("veryshortName", "veryShortName") val veryShortName: String? = null,
)
