/*
 * Each removal kind carries its analytics-style gesture as a fixed string label.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

public enum class RemovalActionTaken(public val gesture: String) {
    ICON_REMOVE("tap"),
    SWIPE_REMOVE("swipe_left"),
    UNSELECTED("unselected")
}
