/*
 * Closed, serializable set of three vertical placements for tabs: Top, Center and Bottom.
 */
package com.welbezo.shared.cards.models

import kotlinx.serialization.Serializable

@Serializable
sealed class VerticalTabAlignment {
    @Serializable
    public data object Top : VerticalTabAlignment() {
        override fun toString(): String = "Top"
    }

    @Serializable
    public data object Center : VerticalTabAlignment() {
        override fun toString(): String = "Center"
    }

    @Serializable
    public data object Bottom : VerticalTabAlignment() {
        override fun toString(): String = "Bottom"
    }
}
