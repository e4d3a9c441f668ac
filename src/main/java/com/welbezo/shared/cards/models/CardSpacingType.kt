package com.welbezo.shared.cards.models

// Enumeration defining various spacing types with associated size values
// that can be used for adjusting the space between composables.
enum class CardSpacingType(
    val size: Int,
) {
    XSMALL(4),
    SMALL(8),
    MEDIUM(12),
    LARGE(16),
    XLARGE(20),
    XXLARGE(32),
    XXXLARGE(48),
    /**
     * Other sizes run 4 to 48; this entry jumps to 300.
     */
    PARLAY_BUILDER_SPACER(300),
}
