/*
 * Holds eight image references for a casino game, one per layout variant, each a non-null string.
 */
package com.welbezo.shared.models.domain.casino

data class CasinoGameImages(
    val rectangleTall: String,
    val rectangleWide: String,
    val square: String,
    val backgroundSquare: String,
    val hero: String,
    val backgroundRectangleTall: String,
    val keyArt: String,
    val webHero: String,
)
