/*
 * Draws the start slot of the result screen's top bar. It picks a back or close button from the
 * navigation data on the current result. Each button gets an action object built from onNavigate
 * and that navigation data, which is cast to a plain function for use as the click handler. Only
 * the back button sets a content colour.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color as ComposeColor
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.auth.screens.BackNavigationAction
import com.welbezo.sportsbook.android.auth.screens.CloseNavigationAction

class ResultTopBarContent(
    val viewData: FanCashConvertV2ResultViewData,
    val onNavigate: (FanCashConvertV2ResultClientInput) -> Unit,
) {
    /**
     * remember is keyed on both onNavigate and navData, so the action object is rebuilt only when
     * either of them changes across recompositions.
     */
    @Composable
    operator fun invoke(scope: TopBarStartContentScope) = with(scope) {
        // Whether a back or close button appears is set by the view data, not by this class. The
        // back button's colour string is parsed into an Android ARGB int on every recomposition,
        // outside remember.
        when (val navData = viewData.result.navigationButtonViewData) {
            is NavigationButtonViewData.Back -> Back(
                remember(onNavigate, navData) { BackNavigationAction(onNavigate, navData, 3) } as () -> Unit,
                contentColor = ComposeColor(Color.parseColor("#FFFFFFFF")),
            )
            is NavigationButtonViewData.Close -> Close(
                remember(onNavigate, navData) { CloseNavigationAction(onNavigate, navData, 3) } as () -> Unit,
            )
        }
    }
}
