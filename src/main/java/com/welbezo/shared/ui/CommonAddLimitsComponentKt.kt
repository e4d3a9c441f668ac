/*
 * Shows a screen for adding a limit and sends the user's taps and typing back as input actions.
 * The container gets an interactor, listens for its close event, collects its state and passes the
 * loaded view data to the stateless screen. Data goes one way: interactor state, then
 * CommonViewStateScreen, then AddLimitsScreenV2, then onAction, then interactor.itemSelected. The
 * screen keeps only UI-local objects (a focus requester and scroll state); all content comes from
 * AddLimitsScreenViewData.
 */
package com.welbezo.shared.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.limitsV2.AddLimitsActions
import com.welbezo.shared.limitsV2.AddLimitsInputActions
import com.welbezo.shared.limitsV2.AddLimitsInteractor
import com.welbezo.shared.limitsV2.model.AddLimitContent
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentV2
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.getState
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.utils.SpaceFiller

/**
 * Stateless: every visible element is read from screenData, and each interaction is passed up as
 * the AddLimitsInputActions carried by that data rather than handled here.
 */
@Composable
fun AddLimitsScreenV2(
    screenData: AddLimitsScreenViewData,
    onAction: (AddLimitsInputActions) -> Unit
) {
    Scaffold(
        topBar = {
            CommonTopBar(
                startContent = {
                    when(val navBack = screenData.navigationButtonViewData) {
                        is NavigationButtonViewData.Back -> {
                            Back({
                                onAction(navBack.action)
                            })
                        }
                        is NavigationButtonViewData.Close -> {
                            Close({
                                onAction(navBack.action)
                            })
                        }
                    }
                }
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) { contentPadding ->
        val focusRequester = remember { FocusRequester() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            CommonTextItemComponent(data = screenData.title)
            CommonTextItemComponent(data = screenData.subTitle)
            Spacer(height = 24.dp)
            // The null check inside is still needed because screenData.error is a property read,
            // so the visible flag does not smart-cast it for the content lambda.
            AnimatedVisibility(visible = screenData.error != null) {
                screenData.error?.let {
                    CommonNotificationBoxComponent(
                        viewData = it,
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                }
            }
            // Content is either an amount input or a list of limit types to pick from; only one is
            // shown at a time.
            when (val content = screenData.content) {
                is AddLimitContent.AddLimit -> {
                    // The field starts empty, and every change is sent up as InputUpdated, so the
                    // typed amount lives outside this composable.
                    LimitInputField(
                        initialInput = "",
                        modifier = Modifier.focusRequester(focusRequester),
                        type = content.inputType,
                        enabled = true,
                        onUpdateAmount = { input ->
                            onAction(AddLimitsInputActions.InputUpdated(input))
                        }
                    )
                    // What the limit is and when it resets, under its field.
                    content.inputSubtitle?.let { CommonTextItemComponent(data = it, modifier = Modifier.padding(top = 8.dp)) }
                }

                is AddLimitContent.LimitTypeSelection -> {
                    // Each row sends its own action when tapped, so selecting a type is handled
                    // entirely by the receiver of onAction.
                    content.limits.forEachIndexed { index, item ->
                        SelectionListItemComponentV2(
                            title = item.title,
                            subtitle = item.subTitle,
                            onClick = { onAction(item.action) },
                        )
                        // Puts a gap only between rows: with 3 items, spacers follow indexes 0 and
                        // 1 but not the last row at index 2.
                        if (index < content.limits.size -1) {
                            Spacer(height = 16.dp)
                        }
                    }
                }
            }
            SpaceFiller()
            // The state's disclosure (Massachusetts), above the button.
            screenData.bottomText?.let { CommonTextItemComponent(data = it, modifier = Modifier.padding(bottom = 16.dp)) }
            // The button is optional; imePadding lifts it above the on-screen keyboard while the
            // amount is typed, and a tap sends the action paired with it.
            screenData.button?.let {
                CommonButtonViewDataComponent(
                    item = it.button,
                    Modifier.imePadding().height(56.dp).fillMaxWidth(),
                    onClick = { onAction(it.action) }
                )
            }
        }
    }
}

/**
 * Connects the interactor to the screen; onBack is called when the interactor asks to close.
 */
@Composable
fun CommonAddLimitsScreenContainer(onBack: () -> Unit) {
    // Remembered so the interactor is fetched once for this composable's lifetime instead of on
    // every recomposition.
    val interactor = remember {
        AddLimitsInteractor.get()
    }

    interactor.onInteractorEvent {
        when (it) {
            // Close is the only event handled, and it leaves the screen through onBack.
            AddLimitsActions.Close -> onBack()
        }
    }

    // Only screenViewData is taken from the interactor, collected as Compose state on the main
    // thread.
    val screenState = interactor.getState()

    // The screen is drawn only in the loaded state, with the loaded view data, and every action it
    // emits goes to interactor.itemSelected.
    CommonViewStateScreen(
        viewState = screenState,
        onLoaded = {
            AddLimitsScreenV2(
                it,
                onAction = {
                    interactor.itemSelected(it)
                }
            )
        }
    )
}
