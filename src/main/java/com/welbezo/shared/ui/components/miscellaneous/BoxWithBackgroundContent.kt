/*
 * Slot keys that keep the background and content subcompositions apart.
 */
package com.welbezo.shared.ui.components.miscellaneous

internal enum class BoxWithBackgroundContent {
    Background,
    Content,
}
