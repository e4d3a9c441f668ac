/*
 * Shows a limits history screen in Compose. CommonLimitsHistoryScreen gets an interactor,
 * subscribes to its events and collects its screenViewData as Compose state. It passes that state
 * to CommonViewStateScreen, which chooses between an error layout and the loaded layout. The
 * loaded layout, ResponsibleGamingActivityScreen, draws a titled list with dividers when
 * limitsHistory has entries. Otherwise it draws a dimmed title, centred explanatory text and a
 * button that leads to the responsible gaming tools. Both callbacks are passed down unchanged from
 * the outer composable.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral25
import com.welbezo.shared.neutral75
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.limitshistory.provider.LimitsHistoryScreenActions
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.DefaultErrorScreen
import com.welbezo.shared.ui.components.viewstate.ErrorTopBar
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.utils.Spacer

@Composable
fun CommonLimitsHistoryScreen(onBack: () -> Unit, onNavigateToResponsibleGaming: () -> Unit) {
    // remember keeps one interactor instance across recompositions, so the event subscription and
    // the collected state refer to the same object while this composable stays in composition.
    val interator = remember { LimitHistoryInteractor.get() }

    // Only NoAction is matched and its branch is empty, so no event received here changes
    // navigation or the UI.
    interator.onInteractorEvent {
        when (it) {
            LimitsHistoryScreenActions.NoAction -> {}
        }
    }

    // remember holds only the flow reference, so recomposition does not restart collection on a
    // new object; viewState.value decides which content CommonViewStateScreen shows.
    val viewState = remember { interator.screenViewData }.collectAsState()

    CommonViewStateScreen(
        modifier = Modifier.fillMaxSize(),
        viewState = viewState.value,
        errorContent = {
            DefaultErrorScreen()
            Column(
                modifier = Modifier.statusBarsPadding(),
            ) {
                // The error top bar sits in a status-bar-padded column, so its up action, which
                // calls onBack, clears the status bar and stays reachable from the error state.
                ErrorTopBar(
                    onNavigateUp = { onBack() },
                )
            }
        },
        onLoaded = { viewData ->
            ResponsibleGamingActivityScreen(
                viewData = viewData,
                onBack = onBack,
                onNavigateToResponsibleGaming = onNavigateToResponsibleGaming,
            )
        },
    )
}


/**
 * Draws the loaded history; whether limitsHistory has entries is the only thing that chooses
 * between the list and the empty state, and viewData.title appears in both.
 */
@Composable
fun ResponsibleGamingActivityScreen(
    viewData: LimitsHistoryScreenData,
    onBack: () -> Unit,
    onNavigateToResponsibleGaming: () -> Unit
) {
    Scaffold(
        topBar = {
            CommonTopBar(
                startContent = {
                    Back({ onBack() })
                },
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { contentPadding ->
        if (!viewData.limitsHistory.isEmpty()) {
            // The list state is remembered only inside the non-empty branch, so if the history
            // becomes empty and later refills, the scroll position starts again at the top.
            val lazyListState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(16.dp),
            ) {
                // The title and its 32dp spacer form one leading item, so they scroll away
                // together with the entries instead of staying fixed.
                item {
                    Text(
                        text = viewData.title,
                        style = commonStyle(Typography.H3_SemiBold),
                        color = MaterialTheme.colors.neutral,
                    )
                    Spacer(32.dp)
                }
                itemsIndexed(viewData.limitsHistory) { index, item ->
                    LimitHistoryItem(item)
                    // Dividers go only between entries: with three entries (indices 0, 1 and 2,
                    // lastIndex 2), dividers follow 0 and 1 but not 2.
                    if (index != viewData.limitsHistory.lastIndex) {
                        Divider(
                            color = MaterialTheme.colors.neutral25,
                            modifier = Modifier.fillMaxWidth(fraction = 1f)
                        )
                    }
                }
            }
        } else {
            // The Box stacks its children inside 16dp padding, and each child is placed by its own
            // alignment: the title at the top start, the text column in the centre and the button
            // at the bottom.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize(),
            ) {
                // The title is drawn at 25% opacity so it reads as secondary to the centred
                // message.
                Text(
                    text = viewData.title,
                    modifier = Modifier.alpha(0.25f),
                    style = commonStyle(Typography.H2),
                )
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = "Check out our responsible gaming tools",
                        modifier = Modifier.fillMaxWidth(),
                        style = commonStyle(Typography.H4),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "This page will keep track of tool usage history",
                        modifier = Modifier.fillMaxWidth(),
                        style = commonStyle(Typography.P3),
                        color = MaterialTheme.colors.neutral75,
                        textAlign = TextAlign.Center
                    )
                }
                // This full-width "View Tools" button calls onNavigateToResponsibleGaming
                // directly; it is the empty state's only action besides the back button in the top
                // bar.
                CommonButtonViewDataComponent(
                    ButtonTemplates().active("View Tools"),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    onClick = onNavigateToResponsibleGaming,
                )
            }
        }
    }
}
