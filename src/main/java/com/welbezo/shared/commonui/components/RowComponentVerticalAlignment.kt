package com.welbezo.shared.commonui.components

/**
 * Represents the vertical alignment options for components placed within a row.
 *
 * @property CENTER Components are centered vertically.
 * @property TOP Components are aligned to the top.
 * @property BOTTOM Components are aligned to the bottom.
 */
enum class RowComponentVerticalAlignment {
    CENTER,
    TOP,
    BOTTOM,
}
