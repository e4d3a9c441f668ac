/*
 * Defines the receiver scope for CollapsableBox content, exposing the shared collapsable state and
 * a Title composable that passes the title, both text styles and the current progress to
 * TopBarTitle.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.TextStyle

@LayoutScopeMarker
interface CollapsableBoxScope {
    val collapsableState: CollapsableState

    @Composable
    fun Title(
        title: String,
        expandedStyle: TextStyle,
        compressedStyle: TextStyle,
    ) {
        // Reading progress through a delegated State makes Title recompose whenever the collapse
        // progress changes.
        val progress by collapsableState.getProgress()
        TopBarTitle(
            title = title,
            expandedTextStyle = expandedStyle,
            compressedTextStyle = compressedStyle,
            progress = progress
        )
    }
}
