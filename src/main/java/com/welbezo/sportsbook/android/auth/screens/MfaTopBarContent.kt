package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

// Start content of the top bar: a back button that reports the given back button data.
internal fun <T> MfaTopBarContent(
    onBack: (NavigationButtonViewData.Back<T>) -> Unit, backButton: NavigationButtonViewData.Back<T>,
): @Composable TopBarStartContentScope.() -> Unit = {
    Back(onClick = remember(onBack, backButton) { { onBack(backButton) } })
}
