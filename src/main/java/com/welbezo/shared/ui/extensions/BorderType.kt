/*
 * Names the four sides of a box where a border can be drawn.
 */
package com.welbezo.shared.ui.extensions

enum class BorderType {
    TOP,
    BOTTOM,
    START,
    END,
}
