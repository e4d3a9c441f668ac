/*
 * Shows either a Close or a Back control at the start of the top bar, depending on the navigation
 * button's kind. Tapping it hands that same button back to onNavigate.
 */
package com.welbezo.sportsbook.core.ui.components.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

class CommonTopBarStartContent(
    private val onNavigate: (navigation: NavigationButtonViewData<*>) -> Unit,
    private val navigationButton: NavigationButtonViewData<*>
) {

    @Composable
    fun Content(scope: TopBarStartContentScope) {
        when (navigationButton) {
            is NavigationButtonViewData.Close<*> -> {
                // The click lambda is remembered using both the callback and the button as keys.
                // Recomposition reuses one instance until either of them changes.
                val onClick = remember(onNavigate, navigationButton) {
                    { onNavigate(navigationButton) }
                }

                scope.Close(onClick = onClick)
            }
            is NavigationButtonViewData.Back<*> -> {
                val onClick = remember(onNavigate, navigationButton) {
                    { onNavigate(navigationButton) }
                }

                scope.Back(onClick = onClick)
            }
        }
    }

}
