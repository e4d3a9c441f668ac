package com.welbezo.shared.ui

import androidx.compose.runtime.Composable
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CommonTopBar

/**
 * Builds the account details top bar; banner settings pass straight through to CommonTopBar.
 */
internal class AccountDetailsV2ScaffoldContent(
    private val currentScreen: NavigationPath,
    private val bannerActions: (NotificationAction) -> Unit,
    private val notificationBannerV2Enabled: Boolean,
    private val viewData: AccountDetailsV2ViewData,
    private val onAction: (AccountDetailsV2ClientInput) -> Unit,
    private val onLinkClicked: (LinkClick) -> LinkClickResolution,
    private val openExternalBrowser: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Both slot objects are rebuilt on each recomposition from the current constructor values
        // and hold no state.
        val startContent = AccountDetailsV2ScaffoldTopBarStart(viewData, onAction, onLinkClicked, openExternalBrowser)
        val endContent = AccountDetailsV2ScaffoldTopBarEnd(viewData, onAction)
        // Each slot lambda runs with the bar's scope as receiver and hands it on as this.
        CommonTopBar(
            start = { startContent(this) },
            end = {
                endContent(this)
            },
            currentScreen = currentScreen,
            bannerActions = bannerActions,
            notificationBannerV2Enabled = notificationBannerV2Enabled,
        )
    }
}
