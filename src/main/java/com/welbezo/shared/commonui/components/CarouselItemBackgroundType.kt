/*
 * Enumerates the three background styles a carousel item can take.
 */
package com.welbezo.shared.commonui.components

enum class CarouselItemBackgroundType {
    BLUE_GRADIENT,
    GREEN_GRADIENT,
    GRAY,
}
