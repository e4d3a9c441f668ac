/*
 * Three font size steps; declaration order gives ordinals 0, 1, 2.
 */
package com.welbezo.shared.commonui.model

enum class FontSize {
    SMALL,
    MEDIUM,
    LARGE
}
