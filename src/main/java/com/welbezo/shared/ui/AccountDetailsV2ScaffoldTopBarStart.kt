/*
 * Draws the start slot of the account details top bar in a row: a back or close button, a 16 dp
 * gap, then the account title. The button's kind and action come from `viewData.navigationButton`.
 * Links in the title go to `onLinkClicked` first, and only a `Default` resolution sends the URL to
 * `openExternalBrowser`.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.utils.Spacer

internal class AccountDetailsV2ScaffoldTopBarStart(
    private val viewData: AccountDetailsV2ViewData,
    private val onAction: (AccountDetailsV2ClientInput) -> Unit,
    private val onLinkClicked: (LinkClick) -> LinkClickResolution,
    private val openExternalBrowser: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: TopBarStartContentScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back and Close are drawn with the scope's own composables, and each sends its
            // button's action through `onAction`.
            when (val navigationButton = viewData.navigationButton) {
                is NavigationButtonViewData.Back -> {
                    scope.Back({ onAction(navigationButton.action) })
                }
                is NavigationButtonViewData.Close -> {
                    scope.Close({ onAction(navigationButton.action) })
                }
            }

            Spacer(16.dp)

            // The title's link callback wraps each URL in a `LinkClick` so the caller can decide
            // how to handle it.
            AccountTitleV2(
                viewData,
                { url ->
                    val click = LinkClick(url = url)
                    // A resolution other than `Default` means the caller handled the link, so
                    // nothing more happens here.
                    val resolution = onLinkClicked(click)
                    // Links not handled by the caller open in the external browser.
                    if (resolution == LinkClickResolution.Default) {
                        openExternalBrowser(click.url)
                    }
                },
            )
        }
    }
}
