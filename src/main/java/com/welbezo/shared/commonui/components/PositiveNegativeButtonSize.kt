/*
 * Two size options, Default and Small, for positive or negative buttons.
 */
package com.welbezo.shared.commonui.components

enum class PositiveNegativeButtonSize {
    Default,
    Small
}
