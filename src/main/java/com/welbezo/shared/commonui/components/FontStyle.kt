package com.welbezo.shared.commonui.components

/**
 * Represents different text font styles that can be applied.
 */
enum class FontStyle {
    BOLD,
    ITALICS,
    STRIKETHROUGH,
    /**
     * Its own value, distinct from STRIKETHROUGH, so callers must handle both.
     */
    STRIKETHROUGH_DIAGONAL,
    NONE
}
