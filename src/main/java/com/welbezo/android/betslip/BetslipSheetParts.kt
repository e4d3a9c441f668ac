package com.welbezo.android.betslip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.components.BetslipCards
import com.welbezo.android.betslip.components.FooterContent
import com.welbezo.android.betslip.components.TotalWidthTracker
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.android.betslip.viewmodel.BetslipSheetAdapter
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.ui.components.icons.renderWithAction
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.layouts.RowComponentWithAction

/**
 * The betslip cards screen of the sheet (no body of it survives; written from its one caller,
 * showCardsScreen): the top bar (bet count, title and subtitle, the CTA and the settings button,
 * each sending its own action; a tap on the bar sends the bar's action), the tabs, then the cards.
 */
@Composable
internal fun BetslipCardsScreen(
    modifier: Modifier,
    data: BetslipCardsScreenData,
    viewModel: BetslipCardsViewModel,
    onAction: (ActionInput) -> Unit,
    tracker: TotalWidthTracker,
) {
    Column(modifier) {
        val topBar = data.topBar
        Row(
            Modifier.fillMaxWidth().clickable { onAction(topBar.tapAction) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextGroupComponent(topBar.betCount, Modifier.padding(end = 8.dp))
            Column(Modifier.weight(1f)) {
                CommonTextGroupComponent(topBar.title)
                topBar.subtitle?.let { CommonTextGroupComponent(it) }
            }
            CommonTextGroupComponent(
                topBar.ctaButton.textGroup,
                Modifier.clickable { onAction(topBar.ctaButton.action) }.padding(horizontal = 8.dp)
            )
            topBar.settingsButton.renderWithAction(onClick = { onAction(topBar.settingsButton.action) })
        }
        // The Straights and Parlays tabs (the screen data's navigation: several straights), each sending its own action.
        Row(Modifier.padding(horizontal = 16.dp)) {
            data.navigation.tabs.forEach { tab -> RowComponentWithAction(data = tab.content, onAction = onAction) }
        }
        BetslipCards(data.content, tracker, viewModel, onAction)
    }
}

/**
 * The part of the sheet pinned to its bottom edge (no body of it survives; written from its one
 * caller, showBetslipSheet): the footer of the screen data while the cards are shown. The footer's
 * measured height, in pixels, goes to extraHeight, which the sheet adds to its peek height.
 */
@Composable
internal fun BetslipSheetHeader(
    viewModel: BetslipCardsViewModel,
    sheetAdapter: BetslipSheetAdapter,
    onAction: (ActionInput) -> Unit,
    extraHeight: MutableState<Int>,
) {
    val data = viewModel.screenData.collectAsState().value ?: return
    if (!sheetAdapter.flags.areCardsShown.value) {
        return
    }
    val density = LocalDensity.current
    FooterContent(
        data.footerSection,
        onLayout = { height -> extraHeight.value = with(density) { height.roundToPx() } },
        onAction = onAction
    )
}
