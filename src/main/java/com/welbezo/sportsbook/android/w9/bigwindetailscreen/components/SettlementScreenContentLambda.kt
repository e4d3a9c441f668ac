/*
 * Builds the settlement screen's top bar start content and body as composable lambdas that capture
 * the view data and action callback, so a scaffold can invoke them later. Every interactive
 * element, from the back button to the summary and buttons, sends the input action carried in its
 * own view data through the single onAction callback rather than deciding the outcome itself. The
 * body stacks its sections in a fixed order, and each nullable section is left out entirely when
 * its view data is null.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions
import kotlinx.coroutines.test.s

/** Start content of the settlement screen's top bar: a back button. */
fun settlementTopBarStartContent(
    onAction: (SportsbookSettlementScreenInputActions) -> Unit,
    viewData: SportsbookSettlementScreenViewData,
): @Composable TopBarStartContentScope.() -> Unit = {
    Back({ onAction(viewData.navigationButton.action) })
}

/** Scrollable body of the settlement screen, padded by the scaffold's content padding. */
fun settlementScreenContent(
    viewData: SportsbookSettlementScreenViewData,
    onAction: (SportsbookSettlementScreenInputActions) -> Unit,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Box(
        modifier = Modifier
            .padding(contentPadding)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxSize(),
    ) {
        // The Column scrolls inside the Box, so the Box padding stays fixed while content moves;
        // that padding is the scaffold's content padding plus 16dp on start, end and bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // Equal 52dp spacers bracket the call that receives winningsContentViewData.
            Spacer(Modifier.height(52.dp))
            s(viewData.winningsContentViewData)
            Spacer(Modifier.height(52.dp))
            viewData.casinoGameData?.let { casinoGameData ->
                CasinoGameDataComponent(Modifier.padding(bottom = 32.dp), casinoGameData, onAction)
            }
            // This divider and the one after the settlement details are always drawn, so with no
            // settlement details the two dividers frame only the bet timeline.
            SettlementDivider()
            BetTimeline(Modifier.padding(vertical = 24.dp), viewData.betTimelineViewData)
            viewData.settlementViewData?.let { settlementViewData ->
                SettlementDetails(Modifier.padding(bottom = 24.dp), settlementViewData, onAction)
            }
            SettlementDivider()
            // The divider inside this block is drawn only when a summary is present.
            viewData.settlementSummaryViewData?.let { settlementSummaryViewData ->
                SettlementSummary(Modifier.padding(vertical = 24.dp), settlementSummaryViewData, onAction)
                SettlementDivider()
            }
            Spacer(Modifier.height(24.dp))
            // The review button has no spacer of its own while contact support gets 4dp above it:
            // with both present they sit 4dp apart, and with only contact support it sits 28dp
            // (24dp + 4dp) below the content above.
            viewData.reviewButton?.let { reviewButton ->
                CommonButtonViewDataComponent(reviewButton.button, Modifier.fillMaxWidth()) {
                    onAction(reviewButton.action)
                }
            }
            viewData.contactSupportButton?.let { contactSupportButton ->
                Spacer(Modifier.height(4.dp))
                CommonButtonViewDataComponent(contactSupportButton.button, Modifier.fillMaxWidth()) {
                    onAction(contactSupportButton.action)
                }
            }
            Spacer(Modifier.height(24.dp))
            // Each footer line is centred on its own; an empty footerInfo list leaves the 24dp
            // spacer as the last element.
            for (data in viewData.footerInfo) {
                CommonTextItemComponent(data, Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }
}
