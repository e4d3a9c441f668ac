// k of the merged helper a (a.kt): the W9 sportsbook settlement page (onboarding ScreenContentLambda kind 19).
// No body of it survives; it is the scaffold around the settlement screen's own pieces (the top bar's back and
// the scrolling body of w9/bigwindetailscreen/components/SettlementScreenContentLambda.kt). It is an extension of
// object a so that a.kt does not wait on those pieces; callers import com.launchdarkly.sdk.android.integrations.k.
package com.launchdarkly.sdk.android.integrations

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.settlementScreenContent
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.settlementTopBarStartContent

/**
 * The settlement page for [viewData]: the top bar with back, then the scrolling settlement body;
 * every input goes to [onAction].
 */
@Composable
fun a.k(onAction: (SportsbookSettlementScreenInputActions) -> Unit, viewData: SportsbookSettlementScreenViewData) {
    Scaffold(
        topBar = { CommonTopBar(startContent = settlementTopBarStartContent(onAction, viewData)) },
        content = settlementScreenContent(viewData, onAction),
    )
}
