/*
 * Nine serializable icon positions, one for each pairing of top, center or bottom with start,
 * center or end.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
enum class IconPlacement {
    TOP_START,
    TOP_CENTER,
    TOP_END,
    CENTER_START,
    CENTER,
    CENTER_END,
    BOTTOM_START,
    BOTTOM_CENTER,
    BOTTOM_END,
}
