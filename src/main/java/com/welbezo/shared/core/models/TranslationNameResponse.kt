/*
 * Decodes a translation's long, short and very short names, each null when missing from the JSON.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding also accepts the key veryshortName for veryShortName.
 */
@Serializable
data class TranslationNameResponse(
    val longName: String? = null,
    val shortName: String? = null,
    @JsonNames("veryshortName", "veryShortName")
    val veryShortName: String? = null
)
