/*
 * Pairs optional names with an optional language; both default to null.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TranslationResponse(
    val names: TranslationNameResponse? = null,
    val language: String? = null,
)
