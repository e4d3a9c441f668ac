/*
 * Builds the edit-limit screen and connects it to a shared interactor. The container listens for
 * interactor events to close the screen or to show and hide a modal bottom sheet, and it feeds the
 * interactor's published screen data into the screen content. EditLimitsScreenV2 draws a top bar,
 * title, optional error box, a limit input chosen by limit kind and a bottom button, and it sends
 * input actions back through interactor.itemSelected. Three things share the remembered sheet
 * data: the event handler, the sheet and the dismiss check.
 */
package com.welbezo.shared.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limitsV2.EditLimitsActions
import com.welbezo.shared.limitsV2.EditLimitsInputActions
import com.welbezo.shared.limitsV2.EditLimitsV2Interactor
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CommonEditLimitsScreenContainer(
    onBack: () -> Unit
) {
    // Holds the content of the open sheet, and null means there is none. The dismiss check reads
    // this value, so whether the sheet accepts a state change follows whatever data is current.
    val bottomSheetDataState =
        remember {
            mutableStateOf<BottomSheetViewData<EditLimitsInputActions, EditLimitsInputActions>?>(
                null
            )
        }
    // Each proposed sheet state change goes through isBottomSheetDismissible and is refused when
    // the data is null or not dismissible. Because skipHalfExpanded is true, the sheet moves only
    // between Hidden and Expanded.
    val bottomSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { state ->
                isBottomSheetDismissible(bottomSheetDataState, state)
            },
            skipHalfExpanded = true
        )
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // The interactor is fetched once and kept across recompositions, so events and screen data
    // come from the same instance.
    val interactor = remember { EditLimitsV2Interactor.get() }

    interactor.onInteractorEvent { action ->
        when (action) {
            EditLimitsActions.Close -> onBack()
            // hide() suspends until the sheet's animation ends, and only then is the data cleared.
            // This keeps the sheet's content in place while it slides away.
            EditLimitsActions.CloseBottomSheet ->
                scope.launch {
                    bottomSheetState.hide()
                    bottomSheetDataState.value = null
                }
            is EditLimitsActions.ShowBottomSheet -> {
                // The keyboard is dismissed and the new data is stored before show() is launched,
                // so the sheet opens with its new content.
                keyboardController?.hide()
                bottomSheetDataState.value = action.data
                scope.launch { bottomSheetState.show() }
            }
            EditLimitsActions.NoAction -> {
                // no-op
            }
        }
    }
    // Both sheet buttons go to itemSelected, the same entry point as the screen's inputs. The
    // interactor decides what each sheet action does.
    CommonBottomSheet(
        modalBottomSheetState = bottomSheetState,
        bottomSheetViewData = bottomSheetDataState.value,
        onPrimaryAction = { action -> interactor.itemSelected(action) },
        onSecondaryAction = { action -> interactor.itemSelected(action) },
        content = {
            val publisher = remember { interactor.screenViewData }
            val state by publisher.collectAsState()
            CommonViewStateScreen(viewState = state) {
                EditLimitsScreenV2(
                    it,
                    { action -> interactor.itemSelected(action) },
                    onBack
                )
            }
        }
    )
}

/**
 * Returns the isDismissible flag of the current sheet data whatever the target value is, so
 * opening and closing are treated alike. With no data it returns false.
 */
private fun isBottomSheetDismissible(
    currentBottomSheetDataState: MutableState<BottomSheetViewData<EditLimitsInputActions, EditLimitsInputActions>?>,
    value: ModalBottomSheetValue
): Boolean {
    return currentBottomSheetDataState.value?.isDismissible ?: false
}

@Composable
fun EditLimitsScreenV2(
    screenData: EditLimitScreenViewDataV2,
    onAction: (EditLimitsInputActions) -> Unit,
    onBack: () -> Unit
) {
    // A single requester is remembered and attached to whichever of the two input fields is drawn.
    val focusRequester = remember { FocusRequester() }
    // The top bar has Back at the start, which calls onBack directly. At the end is the screen's
    // action button, whose action is taken from the view data.
    Scaffold(
        topBar = {
            CommonTopBar(
                startContent = {
                    Back({ onBack() })
                },
                endContent = {
                    CommonButtonViewDataComponent(
                        screenData.actionButton.button,
                        onClick = {
                            onAction(screenData.actionButton.action)
                        }
                    )
                }
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .verticalScroll(rememberScrollState())
                .animateContentSize()
        ) {
            CommonTextItemComponent(screenData.title)
            CommonTextItemComponent(screenData.subTitle)
            Spacer(24.dp)
            // The null check inside runs again during the exit animation, when error is already
            // null, so nothing is drawn while the box fades out.
            AnimatedVisibility(visible = screenData.error != null) {
                screenData.error?.let {
                    CommonNotificationBoxComponent(
                        viewData = it,
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                }
            }
            // The kind of limit picks how the field is pre-filled. A dollar limit shows its amount
            // through formatToCurrencyFloat, and a time limit shows its hours through toString. In
            // both cases each edit is sent as UpdateInput, and the editable flag sets whether the
            // field can be changed.
            when (val initialLimit = screenData.initialLimit) {
                is InitialLimitAmountViewData.DollarLimit ->
                    LimitInputField(
                        initialInput = initialLimit.amount.formatToCurrencyFloat(),
                        modifier = Modifier.focusRequester(focusRequester),
                        type = initialLimit.toLimitInputType(),
                        data = screenData.limitsData,
                        enabled = initialLimit.editable,
                        onUpdateAmount = { amount ->
                            onAction(
                                EditLimitsInputActions.UpdateInput(amount)
                            )
                        },
                        ageGateErrorInfo = screenData.alert?.text
                    )
                is InitialLimitAmountViewData.TimeLimit ->
                    LimitInputField(
                        initialInput = initialLimit.hours.toString(),
                        modifier = Modifier.focusRequester(focusRequester),
                        type = initialLimit.toLimitInputType(),
                        data = screenData.limitsData,
                        enabled = initialLimit.editable,
                        onUpdateAmount = { amount ->
                            onAction(
                                EditLimitsInputActions.UpdateInput(amount)
                            )
                        },
                        ageGateErrorInfo = screenData.alert?.text
                    )
            }
            SpaceFiller()
            // imePadding lifts this full-width 56 dp button above the keyboard when the keyboard
            // is open. Its action comes from buttonWithAction and goes through onAction like the
            // other inputs.
            CommonButtonViewDataComponent(
                screenData.buttonWithAction.button,
                modifier = Modifier
                    .imePadding()
                    .height(56.dp)
                    .fillMaxWidth()
            ) { onAction(screenData.buttonWithAction.action) }
        }
    }
}
