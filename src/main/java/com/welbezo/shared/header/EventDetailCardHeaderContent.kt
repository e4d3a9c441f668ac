package com.welbezo.shared.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.welbezo.shared.EventVisualizationsComponent
import com.welbezo.shared.analytics.AnalyticsLoggerService
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.components.cards.TrackerTabButtons
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventdetail.EventTrackerContainerViewData
import com.welbezo.shared.ui.components.animations.ExpandInVer
import com.welbezo.shared.ui.components.animations.ShrinkOutVer
import com.welbezo.shared.ui.models.DataVizLogType

/**
 * Composable header content for an event detail card.
 *
 * @param header EventDetailCardHeader
 * @param dataVizLogCallback Callback for data visualization logging
 * @param portraitModeEnabled Whether portrait mode is enabled
 * @param itemSelected Callback for handling user actions
 * @param scrollState LazyListState for managing scroll position
 * @param onShowTopBarChange Callback for updating the top bar visibility
 */
@Composable
fun EventDetailCardHeaderContent(
    header: CardHeaderViewData.EventDetailCardHeader?,
    portraitModeEnabled: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,

    onShowTopBarChange: (Boolean) -> Unit,
    setTrackerContainerHeight: (Int) -> Unit,
    scrollState: LazyListState,
    dataVizLogCallback: (DataVizLogType) -> Unit,
) {
    // Nothing is drawn when the header or its tracker container is null; the return skips the
    // call.
    header?.let {
        EventTrackerContainer(
            data = it.trackerContainer ?: return@let,
            portraitModeEnabled = portraitModeEnabled,
            itemSelected = itemSelected,
            onShowTopBarChange = onShowTopBarChange,
            setTrackerContainerHeight = setTrackerContainerHeight,
            scrollState = scrollState,
            dataVizLogCallback = dataVizLogCallback,
        )
    }
}

/**
 * Tracker container with optional tracker tab buttons and the tracker visualization.
 *
 * @param data EventTrackerContainerViewData
 * @param dataVizLogCallback Callback for data visualization logging
 * @param portraitModeEnabled boolean that determines if in portrait mode or landscape mode
 * @param itemSelected Callback function that triggers an action
 * @param onShowTopBarChange Callback for updating the top bar visibility
 * @param scrollState LazyListState for managing scroll position
 */
@Composable
fun EventTrackerContainer(
    data: EventTrackerContainerViewData,
    portraitModeEnabled: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    onShowTopBarChange: (Boolean) -> Unit,
    setTrackerContainerHeight: (Int) -> Unit,
    scrollState: LazyListState = rememberLazyListState(),
    dataVizLogCallback: (DataVizLogType) -> Unit,
) {
    val analyticsLoggerService = AnalyticsLoggerService.get()
    // Saved across recreation, such as a rotation, so the initial tracker analytics are not logged
    // again.
    var initialLoad by rememberSaveable { mutableStateOf(true) }
    // Reports the height in pixels every time it changes, including while the tabs toggle or the
    // visualization expands or shrinks.
    Column(
        modifier = Modifier.onSizeChanged { size ->
            setTrackerContainerHeight(size.height)
        },
    ) {
        val trackerTabsHidden by remember { mutableStateOf(false) }
        val trackerTabButtons = data.trackerTabButtonsForContentService
        // Tabs show only in portrait and only when the list is non-null and non-empty.
        if (!trackerTabButtons.isNullOrEmpty() && !trackerTabsHidden && portraitModeEnabled) {
            Spacer(modifier = Modifier.height(4.dp))
            TrackerTabButtons(
                trackerTabButtons,
                { newButton ->
                    itemSelected(newButton)
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // tracker views
        AnimatedVisibility(visible = data.displayItems.isNotEmpty(), enter = ExpandInVer() + fadeIn(), exit = ShrinkOutVer() + fadeOut()) {
            // Only the first display item is rendered. The content still composes during the exit
            // animation, when the list is already empty, so this guard leaves the box blank rather
            // than failing.
            val item = data.displayItems.firstOrNull() ?: return@AnimatedVisibility
            Box(
                modifier =
                    if (portraitModeEnabled) {
                        Modifier.padding(bottom = 8.dp)
                    } else {
                        Modifier.fillMaxWidth()
                    },
            ) {
                EventVisualizationsComponent(
                    displayItem = item,
                    isImmersiveEventVisualizationEnabled = portraitModeEnabled,
                    onShowTopBarChange = onShowTopBarChange,
                    scrollState = scrollState,
                    dataVizLogCallback = dataVizLogCallback,
                )
            }
        }
    }
    // Keyed on Unit, so this runs once each time the container enters composition, not when the
    // data changes.
    LaunchedEffect(Unit) { // Initial analytics log
        val initialTrackerSelectionAnalytics = data.initialTrackerSelectionAnalytics
        if (initialTrackerSelectionAnalytics != null && initialLoad) {
            analyticsLoggerService.logAnalytics(initialTrackerSelectionAnalytics)
            // Cleared only after a log is sent, so a null analytics payload leaves the flag set
            // for a later entry.
            initialLoad = false
        }
    }
}
