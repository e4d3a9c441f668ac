/*
 * Supplies CollapsableState instances backed by OffsetCollapsableState, either newly created or
 * remembered across recompositions.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

fun CollapsableState(): CollapsableState {
    return OffsetCollapsableState()
}

@Composable
fun rememberCollapsableState(): CollapsableState {
    return remember {
        OffsetCollapsableState()
    }
}
