/*
 * Holds float layout and animation values for a card; every field defaults to zero except
 * headerOverlayMaxAlphaState (0.9), cardScale and cardAlpha (1), so a default instance is
 * full-size and opaque.
 */
package com.welbezo.sportsbook.android.wallet.model

data class AnimatedCardModel(
    val offsetToTop: Float = 0f,
    val minCardHeight: Float = 0f,
    val maxCardBoxHeight: Float = 0f,
    val maxCardHorizontalPadding: Float = 0f,
    val footerHeight: Float = 0f,
    val headerOverlayMaxAlphaState: Float = 0.9f,
    val cardBoxHeight: Float = 0f,
    val cardHorizontalPadding: Float = 0f,
    val footerOffset: Float = 0f,
    val headerOverlayAlphaState: Float = 0f,
    val cardButtonAlpha: Float = 0f,
    val cardScale: Float = 1f,
    val cardAlpha: Float = 1f
)
