package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints

// Similar to a Box which stretches to the content it contains but
// doesn't add to its size when decoration is set:
// addShadow(), dropShadow(), background(), clip(), etc.
// Done using heavy way with SubComposeLayout.
@Composable
fun BoxWithBackground(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    background: @Composable () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    SubcomposeLayout(modifier = modifier) { constraints ->

        val contentPlaceables = subcompose(BoxWithBackgroundContent.Content) {
            Box(contentAlignment = contentAlignment) {
                content()
            }
        }.map {
            // The minimum constraints are dropped so the content wraps itself instead of being
            // stretched to the parent's minimum.
            it.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }

        // The size is the largest content child in each axis, and 0x0 when there is no content.
        val boxWidth = contentPlaceables.maxOfOrNull(Placeable::width) ?: 0
        val boxHeight = contentPlaceables.maxOfOrNull(Placeable::height) ?: 0

        // The background is composed only after the content is measured, so it gets exactly the
        // content's size and never enlarges the box.
        val backgroundPlaceables = subcompose(BoxWithBackgroundContent.Background) {
            background()
        }.map {
            it.measure(Constraints.fixed(boxWidth, boxHeight))
        }

        layout(boxWidth, boxHeight) {
            // The background is placed first so the content draws over it.
            backgroundPlaceables.forEach { it.place(0, 0) }
            contentPlaceables.forEach { it.place(0, 0) }
        }
    }
}
