/*
 * Lists the height options a carousel can use, including a flexible one.
 */
package com.welbezo.shared.cards.generator

public enum class CarouselHeightType {
    SMALL,
    MEDIUM,
    LARGE,
    FLEX,
}
