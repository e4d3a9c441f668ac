/*
 * Used as a layout-coordinates callback, it copies the composable's bounds in window coordinates
 * onto the autofill node's bounding box, so autofill knows where the field is.
 */
package com.welbezo.sportsbook.android.utils.compose.text

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

// Every mode updates the node's bounds the same way.
@OptIn(ExperimentalComposeUiApi::class)
class BoundsCallback(
    val autofillNode: AutofillNode,
    val mode: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        autofillNode.boundingBox = coordinates.boundsInWindow()
    }
}
