package com.welbezo.sportsbook.android.bottomnav.screens.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.notifications.model.security.SecurityPageViewData

private class SecurityPageContent(
    private val paddingValues: PaddingValues,
    private val onSecurityAction: (SecurityPageViewData, PageAction?) -> Unit
) : @Composable (pageViewData: SecurityPageViewData) -> Unit {
    /**
     * The action lambda is remembered by page data and callback, keeping one instance across
     * recompositions until either changes; each action is reported with the page data it was built
     * for.
     */
    @Composable
    override fun invoke(pageViewData: SecurityPageViewData) = coil3.network.g.g(
        modifier = Modifier.fillMaxWidth(),
        innerPadding = paddingValues,
        onAction = remember(pageViewData, onSecurityAction) {
            { pageAction: PageAction? ->
                onSecurityAction(pageViewData, pageAction)
            }
        }
    )
}
