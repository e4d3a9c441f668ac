/*
 * Renders the event screen's loaded card deck inside a column. It also runs the streaming
 * analytics side effects and passes layout measurements to the view model. Callbacks and mutable
 * state come from the caller. isInitialLoad and previousStreamStopAnalytic are MutableState
 * holders, so their values last beyond any single call. Each invocation first runs both analytics
 * side effects, then shows DeckLoadedContent, fading it in and out as isPortrait changes. Measured
 * heights are written to eventScreenViewModel, and its headerHeight and additionalSpacing then
 * size the spacers around the list.
 */
package com.welbezo.shared.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.Margins
import com.welbezo.shared.analytics.AnalyticsLoggerService
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.viewmodels.EventScreenCardViewModel

internal class EventScreenDeckLoadedContent(
    private val state: CardScreenDisplayContent,
    private val analyticsLoggerService: AnalyticsLoggerService,
    private val lifecycleOwner: LifecycleOwner,
    private val columnScope: ColumnScope,
    private val isInitialLoad: MutableState<Boolean>,
    private val previousStreamStopAnalytic: MutableState<AnalyticEvent?>,
    private val isPortrait: MutableState<Boolean>,
    private val scrollState: LazyListState,
    private val toggleBetslipMarketSelection: (marketSelectionId: String) -> Unit,
    private val focusManager: FocusManager,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val onLinkClicked: (LinkClick) -> LinkClickResolution,
    private val isPageAnAllowedLocation: Boolean,
    private val topBarDisplay: CardTopBarDisplay?,
    private val eventScreenViewModel: EventScreenCardViewModel,
    private val quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val isDebugToolsEnabled: Boolean,
    private val handleDeeplink: (deepLink: String) -> Unit,
    private val localDensity: Density
) {
    @Composable
    operator fun invoke(deckLoaded: DeckContent.DeckLoaded) {
        // The cast gives null when headerContent is absent or is a different header type. Both
        // side effects below receive that null unchanged.
        val headerState = state.headerContent as? CardHeaderViewData.EventDetailCardHeader

        // This receives the current values of the shared states. Its trailing lambda saves this
        // header's stop-streaming analytic, which the next call then passes as the previous one.
        // The lambda also clears the initial-load flag, so later calls no longer count as the
        // first load.
        SwitchEventAnalyticsSideEffect(
            headerState,
            isInitialLoad.value,
            analyticsLoggerService::logAnalytics,
            previousStreamStopAnalytic.value
        ) {
            previousStreamStopAnalytic.value = headerState?.stopStreamingAnalytics
            isInitialLoad.value = false
        }

        // Receives the lifecycle owner and the same possibly-null header, so stream analytics can
        // follow lifecycle events.
        LifecycleEventsStreamAnalyticsSideEffect(
            analyticsLoggerService::logAnalytics,
            lifecycleOwner,
            headerState
        )
        // The deck is only shown while isPortrait is true. initialAlpha 0 makes it fade in from
        // fully transparent rather than from a partial alpha.
        columnScope.AnimatedVisibility(
            visible = isPortrait.value,
            enter = fadeIn(initialAlpha = 0f),
            exit = fadeOut()
        ) {
            DeckLoadedContent(
                scrollState = scrollState,
                deckLoaded = deckLoaded,
                toggleBetslipMarketSelection = {
                    toggleBetslipMarketSelection(it)
                    focusManager.clearFocus(true)
                },
                itemSelected = itemSelected,
                onLinkClicked = onLinkClicked,
                initiatedThrough = DealerPage.EventDetail().initiatedThrough(),
                isPageAnAllowedLocation = isPageAnAllowedLocation,
                topBarDisplay = topBarDisplay,
                modifier = Modifier
                    .padding(bottom = Margins.defaultMargin.margin)
                    .fillMaxWidth(1f),
                onLayout = { eventScreenViewModel.contentHeight = it },
                showHeader = true,
                onDisclaimerClick = { eventScreenViewModel.disclaimerHeight = it },
                quickLinkVisibilityChange = quickLinkVisibilityChange,
                cardVisibilityChange = cardVisibilityChange,
                onHeaderAction = {
                    Spacer(
                        Modifier.height(with(localDensity) { eventScreenViewModel.headerHeight.toDp() + 8.dp })
                    )
                },
                extraContent = {
                    item {
                        // The trailing spacer is only added when a header exists. Without a
                        // header, the list ends with no extra gap.
                        if (state.headerContent != null) {
                            Spacer(Modifier.height(eventScreenViewModel.additionalSpacing))
                        }
                    }
                },
                isDebugToolsEnabled = isDebugToolsEnabled,
                handleDeeplink = handleDeeplink
            )
        }
    }
}
