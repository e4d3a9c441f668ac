/*
 * Shows the limits screen and connects it to a LimitsV2Interactor. CommonLimitsComponent turns the
 * interactor's navigation actions into LimitsNavigation callbacks and ties its start, resume and
 * stop calls to the host lifecycle. It also collects screenViewData and passes that state to
 * CommonViewStateScreen, which hands screen data to LimitsScreenV2. LimitsScreenV2 lays out a
 * title, an optional error box, the groups (each drawn by LimitsGroupV2) and a flat list of
 * limits. Taps on buttons and list items are reported as LimitsV2InputActions to
 * interactor.itemSelected, while the back arrow calls onBack directly.
 */
package com.welbezo.shared.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.limitsV2.LimitsV2Actions
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.LimitsV2Interactor
import com.welbezo.shared.limitsV2.model.LimitGroupViewDataV2
import com.welbezo.shared.limitsV2.model.LimitScreenViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentV2
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.utils.Spacer

@Composable
public fun CommonLimitsComponent(
    onBack: () -> Unit,
    onNavigate: (LimitsNavigation) -> Unit,
    interactor: LimitsV2Interactor = remember { LimitsV2Interactor.get() },
) {
    // Only the three navigation actions reach onNavigate; the bottom-sheet, close and NoAction
    // cases cause nothing on this screen.
    interactor.onInteractorEvent { actions ->
        when(actions){
            LimitsV2Actions.GoToEditLimitScreen -> onNavigate(LimitsNavigation.GoToEditLimitScreen)
            LimitsV2Actions.GoToLimitHistory -> onNavigate(LimitsNavigation.GoToLimitHistory)
            LimitsV2Actions.GoToAddLimitScreen -> onNavigate(LimitsNavigation.GoToAddLimitScreen)
            is LimitsV2Actions.ShowOperatorLimitInfoBottomSheet -> {
                // do nothing
            }

            LimitsV2Actions.CloseBottomSheet -> {
                // do nothing
            }

            LimitsV2Actions.NoAction -> {
                // do nothing
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle, so if the LifecycleOwner changes, the old observer is disposed (calling
    // stop) and a new one is registered. The safe casts skip any call whose interface the
    // interactor does not implement.
    DisposableEffect(lifecycle) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    (interactor as? CoreInteractor)?.start()
                }
                Lifecycle.Event.ON_RESUME -> {
                    (interactor as? ScreenInteractor<*, *, *>)?.onResume()
                }
                else -> Unit
            }
        }

        // A newly added observer is replayed the events up to the lifecycle's current state, so a
        // screen composed while already resumed still receives ON_START and then ON_RESUME.
        lifecycle.addObserver(lifecycleObserver)
        // stop is tied to leaving composition, not to ON_STOP, so start can run again on a later
        // ON_START without a stop in between.
        onDispose {
            (interactor as? CoreInteractor)?.stop()
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
    // Remembering the flow keeps collectAsState on one subscription across recompositions; reading
    // value recomposes this function on every emission.
    val viewState = remember { interactor.screenViewData }.collectAsState().value

    CommonViewStateScreen(
        viewState = viewState
    ){ data ->
        LimitsScreenV2(
            screenData = data,
            onAction = { action -> interactor.itemSelected(action) },
            onBack = onBack
        )
    }
}

/**
 * Draws one group: a header row with the title and an optional add button, followed by its limit
 * items.
 */
@Composable
private fun LimitsGroupV2(
    viewData: LimitGroupViewDataV2,
    onAction: (LimitsV2InputActions) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextItemComponent(
                data = viewData.title
            )

            // The add button appears only when the group supplies one, and its click sends the
            // action stored with that button.
            viewData.addLimitButton?.let { addLimitButton ->
                CommonButtonViewDataComponent(
                    item = addLimitButton.button,
                    onClick = { onAction(addLimitButton.action) }
                )
            }
        }

        Spacer(8.dp)

        viewData.items.forEachIndexed { index, itemViewData ->
            LimitDetailsItemView(
                data = itemViewData,
                onAction = onAction,
            )
            // Spacing goes only between items. With three items, lastIndex is 2, so spacers follow
            // indices 0 and 1 and nothing trails the last item.
            if (index < viewData.items.lastIndex) {
                Spacer(8.dp)
            }
        }
    }
}

@Composable
public fun LimitsScreenV2(
    screenData: LimitScreenViewData,
    onAction: (LimitsV2InputActions) -> Unit,
    onBack: () -> Unit,
) {
    // The history button sits in the top bar's end slot and is drawn only when the screen data
    // provides it.
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        backgroundColor = MaterialTheme.colors.background,
        topBar = {
            CommonTopBar(
                startContent = {
                    Back(onClick = { onBack() })
                },
                endContent = {
                    screenData.limitsHistoryTextButton?.let { limitsHistoryTextButton ->
                        CommonButtonViewDataComponent(
                            item = limitsHistoryTextButton.button,
                            onClick = { onAction(limitsHistoryTextButton.action) }
                        )
                    }
                }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(bottom = 16.dp, start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
                .animateContentSize()
        ) {
            CommonTextItemComponent(
                data = screenData.title
            )
            Spacer(24.dp)
            // The error box and its 16dp gap take space only when an error is present.
            screenData.error?.let { errorData ->
                CommonNotificationBoxComponent(
                    viewData = errorData
                )
                Spacer(16.dp)
            }

            screenData.groups.forEach { group ->
                LimitsGroupV2(
                    group,
                    onAction,
                )
                // Every group, including the last, is followed by 40dp, which also separates the
                // groups from the limits section below.
                Spacer(40.dp)
            }
            screenData.limitsSectionTitle?.let { 
                CommonTextItemComponent(it)
                Spacer(16.dp)
            }
            // This uses the same between-items rule as the groups, with 16dp gaps, and each row
            // forwards its own action on click.
            screenData.limits.forEachIndexed { index, item ->
                SelectionListItemComponentV2(
                    title = item.title,
                    subtitle = item.description,
                    onClick = { onAction(item.action) }
                )
                if(index < screenData.limits.lastIndex) Spacer(16.dp)
            }
        }
    }
}
