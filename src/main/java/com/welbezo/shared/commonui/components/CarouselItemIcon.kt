/*
 * Enumerates the icon choices for a carousel item, including a NONE value.
 */
package com.welbezo.shared.commonui.components

enum class CarouselItemIcon {
    NONE,
    SAME_GAME_PARLAY,
}
