package com.welbezo.shared.commonmarketui.model.display

/**
 * Available headshot sizes for different display contexts.
 */
enum class HeadshotSize {
    /**
     * Declared smallest to largest, so ordinal and compareTo follow size order.
     */
    SMALL,

    MEDIUM,

    LARGE,
}
