/*
 * Holds one optional string per image layout, and is read from and written to JSON by
 * kotlinx.serialization.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON decodes to an empty string, while an explicit JSON null stays null.
 */
@Serializable
data class RgsImages(
    val rectangleTall: String? = "",
    val rectangleWide: String? = "",
    val square: String? = "",
    val backgroundSquare: String? = "",
    val hero: String? = "",
    val backgroundRectangleTall: String? = "",
    val keyArt: String? = "",
    val webHero: String? = ""
)
