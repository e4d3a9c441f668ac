/*
 * Renders an event tab as a vertical stack: a league scoreboard card body, followed either by a
 * clickable text group or, when no text group data is given, by a transparent spacer. Both actions
 * go out through the same itemSelected callback: the card body gets tabAction, and tapping the
 * text group sends tabNavigationAction.
 */
package com.welbezo.shared.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.components.LeagueScoreboardCardBody
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent

@Composable
fun EventTabComponent(
    eventHeader: EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData,
    data: TextGroupViewData?,
    tabAction: ScreenInputAction,
    tabNavigationAction: ScreenInputAction,
    modifier: Modifier = Modifier,
    inPlay: Boolean = true,
    itemSelected: (ScreenInputAction) -> Unit
) {

    // The 6.dp gap also sits between the card body and the spacer, so the spacer's height adds to
    // it.
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        LeagueScoreboardCardBody(eventHeader, tabAction, modifier, itemSelected)
        data?.let {
            CommonTextGroupComponent(
                data, modifier = Modifier.clickable {
                    itemSelected(
                        tabNavigationAction
                    )
                },
                lineHeight = 0f
            )
        } ?: run {
            // Spacer in place of the missing text group
            Box(
                modifier = Modifier
                    .height(if (inPlay) 28.dp else 8.dp)
                    .background(Color.Transparent)
            )
        }
    }
}
