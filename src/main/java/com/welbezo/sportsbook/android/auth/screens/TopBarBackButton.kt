/*
 * Adapts a typed back button to a top-bar slot: invoking an instance with the scope renders Back,
 * and a click hands the stored view data to onBack.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composable
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

class TopBarBackButton<T>(
    private val onBack: (NavigationButtonViewData.Back<T>) -> Unit,
    private val backButton: NavigationButtonViewData.Back<T>,
) {
    @Composable
    operator fun invoke(scope: TopBarStartContentScope) {
        scope.Back(
            onClick = { onBack(backButton) },
        )
    }
}
