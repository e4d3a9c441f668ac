/*
 * Serializable pair of Northeast and Southwest objects, each read as nested JSON.
 */
package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

@Serializable
data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest,
)
