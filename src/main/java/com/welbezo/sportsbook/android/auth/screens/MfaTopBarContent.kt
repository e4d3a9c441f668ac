package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

// Start content of the top bar: a back button that reports the given back button data.
internal fun MfaTopBarContent(
    onBack: (NavigationButtonViewData.Back) -> Unit, backButton: NavigationButtonViewData.Back,
): @Composable TopBarStartContentScope.() -> Unit = {
    Back(onBack = remember(onBack, backButton) { { onBack(backButton) } })
}
