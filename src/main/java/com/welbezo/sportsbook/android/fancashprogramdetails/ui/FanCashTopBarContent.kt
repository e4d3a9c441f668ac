/*
 * Draws the start of the top bar as one vertically centred row. The row holds a back or close
 * button chosen by the view data's navigation button, then a 16 dp gap, then the title. A click
 * forwards the button through BackNavigationAction or CloseNavigationAction to onNavigationClick.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.auth.screens.BackNavigationAction
import com.welbezo.sportsbook.android.auth.screens.CloseNavigationAction

@Composable
fun TopBarStartContentScope.FanCashTopBarContent(
    viewData: FanCashActivityViewData,
    onNavigationClick: (FanCashActivityClientInput) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the Back and Close branches exist. Each click handler is remembered, keyed on the
        // callback and the button, so it is rebuilt only when either changes.
        when (val navigationButton = viewData.navigationButton) {
            is NavigationButtonViewData.Back -> Back(
                onClick = remember(onNavigationClick, navigationButton) {
                    // The remembered object is cast to () -> Unit, and that cast throws at runtime
                    // if the object is not that function type.
                    BackNavigationAction(onNavigationClick, navigationButton, 4)
                } as () -> Unit
            )

            is NavigationButtonViewData.Close -> Close(
                onClick = remember(onNavigationClick, navigationButton) {
                    CloseNavigationAction(onNavigationClick, navigationButton, 4)
                } as () -> Unit
            )
        }

        Spacer(modifier = Modifier.width(16.dp))
        CommonTextItemComponent(viewData.title)
    }
}
