package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.ui.layout.Placeable

/**
 * The placement step of [BoxWithBackground]: the background placeables go first so the content
 * draws over them, and both sit at the box's origin.
 */
fun placeBackgroundAndContent(background: List<*>, content: List<*>, scope: Placeable.PlacementScope) {
    with(scope) {
        background.forEach { (it as Placeable).place(0, 0) }
        content.forEach { (it as Placeable).place(0, 0) }
    }
}
