package com.welbezo.shared.blitz

/**
 * Header of the streaming betslip overlay: the current bet's context and the optional actions of
 * its left and right buttons.
 */
data class StreamingOverlayHeader(
    val context: OverlayBetContext,
    val leftAction: StreamingOverlayAction? = null,
    val rightAction: StreamingOverlayAction? = null,
)
