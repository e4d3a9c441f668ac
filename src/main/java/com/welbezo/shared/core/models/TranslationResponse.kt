/*
 * Pairs optional translated names with their language code, either one null when absent.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable

@Serializable
data class TranslationResponse(
    val names: TranslationNameResponse? = null,
    val language: String? = null
)
