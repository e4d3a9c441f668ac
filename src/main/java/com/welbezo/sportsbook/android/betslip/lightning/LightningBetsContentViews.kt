package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import com.welbezo.shared.blitz.LightningBetsWagerErrorViewData
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.blitz.LightningBetsAvailableViewData
import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.blitz.LightningBetsUnavailableViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * The lightning bets content when bets are available (the merged helper okhttp3.internal.platform.l.b):
 * the bet's metadata and odds, the quick bets while they are visible, and the wager and delete
 * buttons. Every button sends its own action to onAction.
 */
@Composable
fun LightningBetsAvailableContent(
    viewData: LightningBetsAvailableViewData,
    modifier: Modifier,
    onAction: (LightningBetsInputAction) -> Unit,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val metadata = viewData.metadata
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                CommonTextGroupComponent(metadata.title)
                metadata.subtitle?.let { CommonTextItemComponent(it) }
                metadata.metadata?.let { CommonTextItemComponent(it) }
            }
            CommonTextGroupComponent(metadata.odds.text)
        }
        metadata.betAction?.let { betAction ->
            CommonTextGroupComponent(
                betAction.text,
                modifier = Modifier.clickable { onAction(betAction.action) },
            )
        }
        if (viewData.quickBets.isVisible) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                viewData.quickBets.bets.forEach { quickBet ->
                    CommonButtonViewDataComponent(quickBet.button) { onAction(quickBet.action) }
                }
            }
        }
        CommonButtonViewDataComponent(
            viewData.wagerButton.button.button,
            modifier = Modifier.fillMaxWidth(),
        ) { onAction(viewData.wagerButton.button.action) }
        // The action row's title removes the bet when a delete action is given.
        viewData.actionViewData.title?.let { title ->
            CommonTextGroupComponent(
                title,
                modifier = Modifier.clickable { viewData.deleteAction?.let(onAction) },
            )
        }
    }
}

/**
 * The lightning bets content when no bet can be placed (the merged helper
 * okhttp3.internal.platform.l.m): a title, an optional subtitle and an optional button whose action
 * goes to onAction.
 */
@Composable
fun LightningBetsUnavailableContent(
    viewData: LightningBetsUnavailableViewData,
    onAction: (LightningBetsInputAction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CommonTextItemComponent(viewData.title)
        viewData.subtitle?.let { CommonTextItemComponent(it) }
        viewData.button?.let { button ->
            CommonButtonViewDataComponent(button.button) { onAction(button.action) }
        }
    }
}

/**
 * The wager error sheet (the merged helper okhttp3.internal.platform.d.h): the error's title and
 * notice over the page, and its finish button, whose action goes to onAction.
 */
@Composable
fun LightningBetsWagerErrorContent(
    viewData: LightningBetsWagerErrorViewData,
    onAction: (LightningBetsInputAction) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CommonTextItemComponent(viewData.title)
            CommonNotificationBoxComponent(viewData.notificationBoxViewData)
            CommonButtonViewDataComponent(
                viewData.finishButton.button,
                modifier = Modifier.fillMaxWidth(),
            ) { onAction(viewData.finishButton.action) }
        }
    }
}
