/*
 * Draws the close entry of a top bar's start content and wires its click to a remembered action
 * built from the two fields.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

/**
 * Start content of the top bar showing the close button.
 */
class CloseTopBarLambda(
    @JvmField val onClose: Function1<Any?, Any?>,
    @JvmField val closeButton: NavigationButtonViewData.Close<*>,
) {
    @Composable
    operator fun invoke(scope: TopBarStartContentScope) {
        // Keyed on both fields, the action survives recomposition and is rebuilt only when onClose
        // or closeButton changes.
        val onClick = remember(onClose, closeButton) { CloseNavigationAction(onClose, closeButton, 0) }
        @Suppress("UNCHECKED_CAST")
        scope.Close(onClick as () -> Unit)
    }
}
