/*
 * Builds the leading content of the account screen's top bar as a composable over
 * TopBarStartContentScope. It shows a close or back control chosen from
 * accountDetails.navigationButton, followed by the account details row. Navigation clicks go to
 * onBackClick. Taps on the details go to onItemClick through a wrapper that also carries the
 * Context.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.auth.screens.BackNavigationAction
import com.welbezo.sportsbook.android.auth.screens.CloseNavigationAction

/**
 * Start slot of the account screen's top bar: the navigation button, a spacer and the account details.
 */
class AccountTopBar(
    val accountDetails: AccountDetailsV2ViewData,
    val onBackClick: (AccountDetailsV2ClientInput) -> Unit,
    val onItemClick: (AccountDetailsV2ClientInput) -> Unit,
    val context: Context
) : @Composable (TopBarStartContentScope) -> Unit {
    /**
     * Running the body inside the scope makes that scope's Close and Back composables callable
     * directly.
     */
    @Composable
    override fun invoke(scope: TopBarStartContentScope) = scope.run {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both variants remember their click wrapper keyed on onBackClick and the navigation
            // value, and both pass 2 as the third argument. Only the Close variant gets the "close
            // button" test tag.
            when (val navigation = accountDetails.navigationButton) {
                is NavigationButtonViewData.Close -> Close(
                    onClick = remember(onBackClick, navigation) {
                        CloseNavigationAction(onBackClick, navigation, 2)
                    },
                    modifier = Modifier.testTag("close button")
                )
                is NavigationButtonViewData.Back -> Back(
                    onClick = remember(onBackClick, navigation) {
                        BackNavigationAction(onBackClick, navigation, 2)
                    }
                )
            }
            okhttp3.internal.platform.d.m(16.dp)
            // The item-click wrapper is keyed on onItemClick and context, so a change to either
            // rebuilds it.
            AccountTopBarSlots.accountDetails(
                accountDetails = accountDetails,
                onItemClick = remember(onItemClick, context) { ContextualAction(onItemClick, context, 0) }
            )
        }
    }
}
