/*
 * Lays out a tournament tracker block for a bet: a full-width column with an optional text item on
 * top, then a header row holding an optional text group and toggle button, then a data
 * visualization of the tracker that fades in and out. The component keeps no expanded state of its
 * own. A tap on the toggle only sends toggleState.action through onAction, so the tracker shows or
 * hides only when the caller passes a new toggleState with a changed expanded flag.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welbezo.shared.cards.models.MyBetsTrackerToggleState
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventdetail.TrackerViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.dataviz.CommonDataViz
import com.welbezo.shared.ui.models.DataVizLogType

@Composable
fun MyBetsTournamentTrackerComponent(
    tracker: TrackerViewData? = null,
    toggleState: MyBetsTrackerToggleState? = null,
    textItem: TextItemViewData? = null,
    onAction: ((ScreenInputAction) -> Unit) = {},
    textGroup: TextGroupViewData? = null,
    modifier: Modifier = Modifier,
    dataVizLogCallback: ((type: DataVizLogType) -> Unit) = {},
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Column {
            textItem?.let {
                CommonTextItemComponent(
                    data = it,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // SpaceBetween puts the text group at the start and the toggle at the end; if only one
            // of them is present, that one sits at the start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                textGroup?.let {
                    CommonTextGroupComponent(
                        data = textGroup,
                    )
                }
                // With a null toggleState no button is drawn, and the tracker below can never
                // become visible, even when tracker is set.
                toggleState?.let {
                    // Tapping the toggle button forwards the toggle's action
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier.clickable { onAction(toggleState.action) }
                    ) {
                        CommonTextGroupComponent(
                            data = toggleState.button,
                        )
                    }
                }
            }
            // A null tracker skips the animated block entirely, whatever the toggle state.
            if (tracker != null) {
                // Visibility needs both a toggle state and expanded set to true; for example,
                // tracker set with toggleState null, or with expanded false, keeps the
                // visualization hidden.
                AnimatedVisibility(
                    visible = toggleState != null && toggleState.expanded,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Url, html and timeout come straight from the tracker, and log events
                        // reach the caller through dataVizLogCallback.
                        CommonDataViz(
                            modifier = Modifier,
                            url = tracker.url,
                            html = tracker.html,
                            timeout = tracker.timeout,
                            logCallback = dataVizLogCallback
                        )
                    }
                }
            }
        }
    }
}
