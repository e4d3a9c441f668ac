package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composable
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

/**
 * Lets the top bar start slot be given as a function; a click passes this backButton to onBack.
 */
class TopBarBackButton(
    private val onBack: (NavigationButtonViewData.Back) -> Unit,
    private val backButton: NavigationButtonViewData.Back,
) {
    @Composable
    operator fun invoke(scope: TopBarStartContentScope) {
        scope.Back(
            onClick = { onBack(backButton) },
        )
    }
}
