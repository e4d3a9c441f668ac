/*
 * Connects a security page's view data to a lazy switch list. SecurityPageContent is invoked with
 * the page data, binds that data into a one-argument action callback and hands it to SecurityPage.
 * SecurityPage filters the switches and renders them through NotificationSwitchItem, so a toggle
 * reaches onSecurityAction as the page data paired with the tapped switch.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.notifications.model.security.SecurityPageViewData
import com.welbezo.shared.notifications.model.NotificationSwitchViewData.ToggleSwitch as PageAction

internal class SecurityPageContent(
    private val paddingValues: PaddingValues,
    private val onSecurityAction: (SecurityPageViewData, PageAction?) -> Unit
) : @Composable (SecurityPageViewData) -> Unit {
    /**
     * Both the page data and the handler key the remembered closure, so a new page gets a fresh
     * callback.
     */
    @Composable
    override fun invoke(pageViewData: SecurityPageViewData) = SecurityPage(
        pageViewData,
        modifier = Modifier.fillMaxWidth(),
        innerPadding = paddingValues,
        onAction = remember(pageViewData, onSecurityAction) {
            { pageAction: PageAction? ->
                onSecurityAction(pageViewData, pageAction)
            }
        }
    )
}

/**
 * The security page's switch list in [innerPadding]: only its ToggleSwitch entries are listed, as
 * the security screen lists them, and a toggle reports its switch to [onAction].
 */
@Composable
private fun SecurityPage(
    pageViewData: SecurityPageViewData,
    modifier: Modifier,
    innerPadding: PaddingValues,
    onAction: (PageAction?) -> Unit,
) {
    // Entries of other types are skipped: three toggles plus one other entry render three rows.
    val toggles = pageViewData.switches.filterIsInstance<PageAction>()
    // The new checked value is dropped, so handlers learn which switch changed but not its state.
    val onSwitch = remember(onAction) { { item: PageAction, _: Boolean -> onAction(item) } }
    LazyColumn(modifier = modifier, contentPadding = innerPadding) {
        items(count = toggles.size, itemContent = NotificationSwitchItem(toggles, onSwitch))
    }
}
