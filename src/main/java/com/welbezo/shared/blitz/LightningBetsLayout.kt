package com.welbezo.shared.blitz

/**
 * Position and size of the lightning bets betslip, as reported by the stream's bridge.
 */
data class LightningBetsLayout(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int,
)
