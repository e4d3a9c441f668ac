/*
 * Enumerates three font sizes and a NONE value.
 */
package com.welbezo.shared.commonui.components

enum class FontSize {
    SMALL,
    REGULAR,
    LARGE,
    NONE,
}
