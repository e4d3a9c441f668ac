/*
 * Draws the limits screen from a LimitScreenViewData snapshot and sends every user interaction
 * back through the single onAction callback as a LimitsV2InputActions value.
 * LimitsHistoryTextButton supplies an optional top-bar button. LimitsScreenContent lays out the
 * title, an optional error banner, the groups, an optional section title and the limit rows in one
 * scrolling column. Neither composable keeps state of its own beyond the scroll position; nullable
 * fields and list contents of the view data decide what appears.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.model.LimitScreenViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentV2
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.utils.Spacer

/**
 * End content of the limits screen's top bar.
 */
@Composable
fun TopBarEndContentScope.LimitsHistoryTextButton(
    screenData: LimitScreenViewData,
    onAction: kotlin.Function1<LimitsV2InputActions, Unit>
) {
    // Limits History Text Button
    screenData.limitsHistoryTextButton?.let { historyButton ->
        CommonButtonViewDataComponent(
            item = historyButton.button,
            onClick = {
                onAction(historyButton.action)
            }
        )
    }
}

/**
 * Composable content for the limits screen.
 */
@Composable
fun LimitsScreenContent(
    screenData: LimitScreenViewData,
    onAction: kotlin.Function1<LimitsV2InputActions, Unit>,
    contentPadding: PaddingValues
) {
    // Scaffold padding is applied before the fixed 16dp side and bottom insets, and both sit
    // outside verticalScroll, so they stay put while the content scrolls. animateContentSize
    // animates height changes, for example when the error banner appears or disappears.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .verticalScroll(rememberScrollState())
            .animateContentSize()
    ) {
        
        // Title
        CommonTextItemComponent(
            data = screenData.title
        )
        
        Spacer(24.dp)
        
        // Error notification banner (if present)
        screenData.error?.let { error ->
            CommonNotificationBoxComponent(
                viewData = error
            )
            // The gap sits inside the let, so no empty space is left when error is null.
            Spacer(16.dp)
        }
        
        // Limit Groups
        screenData.groups.forEach { group ->
            androidx.work.G.g(group, onAction)
            // Unlike the limit rows, every group, including the last, is followed by a 40dp gap.
            Spacer(40.dp)
        }
        
        // Limits Section Title
        screenData.limitsSectionTitle?.let { sectionTitle ->
            CommonTextItemComponent(
                data = sectionTitle
            )
            Spacer(16.dp)
        }
        
        // Limit Items
        screenData.limits.forEachIndexed { index, limit ->
            SelectionListItemComponentV2(
                title = limit.title,
                subtitle = limit.description,
                onClick = {
                    onAction(limit.action)
                }
            )
            
            // Add spacing between items except after the last one
            if (index < screenData.limits.lastIndex) {
                // With three limits, lastIndex is 2, so gaps follow indices 0 and 1 only.
                Spacer(16.dp)
            }
        }
    }
}
