/*
 * Draws the end slot of the account details top bar as one support button, whose tap sends the
 * support button's action to the caller through `onAction`.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope

internal class AccountDetailsV2ScaffoldTopBarEnd(
    private val viewData: AccountDetailsV2ViewData,
    private val onAction: (AccountDetailsV2ClientInput) -> Unit,
) {
    /**
     * The scope is accepted to match the slot's call shape, but the button is drawn without it.
     */
    @Composable
    operator fun invoke(scope: TopBarEndContentScope) {
        // Zero content padding keeps the button tight within the bar, and the 4 dp sets the gap
        // between its icon and its label.
        CommonButtonViewDataComponent(
            item = viewData.supportButton.button,
            contentPadding = PaddingValues(0.dp),
            leadingIconSpace = 4.dp,
        ) {
            onAction(viewData.supportButton.action)
        }
    }
}
