/*
 * Renders the timeout flow in Compose. showTimeoutContent picks a full-screen logging-out box or
 * the timeout screen by the view data's subtype. The timeout screen puts its top bar and body in a
 * Scaffold and passes the same onAction callback down to both. showLimitsNavigation resolves a
 * SingleViewModel from Koin and ties its TimeoutInteractor to the host lifecycle while in
 * composition. It then hands that interactor, with remembered sheet, coroutine scope and
 * sheet-content state, to DepositLimitsContent.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.LifecycleObserver
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import org.chromium.support_lib_boundary.util.UtilityHelpers
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@Composable
fun showTimeoutContent(
    screenData: TimeoutScreenViewData,
    onAction: (Any) -> Unit
) {
    // The when covers two subtypes, so a new TimeoutScreenViewData subtype must get a branch here.
    when (screenData) {
        is TimeoutScreenViewData.TimeoutLoggingOut -> showLoggingOut(screenData)
        is TimeoutScreenViewData.TimeoutScreen -> showTimeoutScreen(screenData, onAction)
    }
}

@Composable
fun showLoggingOut(loggingOut: TimeoutScreenViewData.TimeoutLoggingOut) {
    CommonBackgroundBoxComponent(Modifier.fillMaxSize()) {
        // TimeoutLoggingOutContent returns a function that is called at once with the box's own
        // scope.
        TimeoutLoggingOutContent(loggingOut)(this)
    }
}

@Composable
fun showTimeoutScreen(
    screenData: TimeoutScreenViewData.TimeoutScreen,
    onAction: (Any) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Kept across recompositions and starting closed, so the deposit menu's open state survives
    // redraws of the screen.
    val isDepositMenuOpen = remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TimeoutTopBarContent(screenData, onAction)
        },
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The keyboard controller must exist, since !! throws if none is provided. The Boolean
        // state is cast to MutableState<Any?> to fit the content's parameter type.
        TimeoutScreenContent2(screenData, onAction, keyboardController!!, isDepositMenuOpen as MutableState<Any?>)(it)
    }
}

@Composable
fun showLimitsNavigation(
    onNavigateUp: () -> Unit,
    navigateToLimitsHistory: () -> Unit
) {
    // The bottom sheet starts hidden and only opens when the content drives this state.
    val scaffoldState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    val coroutineScope = rememberCoroutineScope()
    // Starts as null, which means no sheet content has been chosen yet.
    val sheetContentState = remember { mutableStateOf<Any?>(null) }

    // The view model is resolved from Koin, qualified by the interactor type it holds
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(TimeoutInteractor::class)
    ) as SingleViewModel<TimeoutInteractor>
    // target is the interactor the view model holds, which the Koin qualifier above selects by
    // type.
    val interactor = viewModel.target

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new lifecycle owner removes the old observer and adds a new
    // one.
    DisposableEffect(lifecycle) {
        // An interactor that is not a LifecycleObserver is never registered, and onDispose then
        // has nothing to remove.
        val observer = interactor as? LifecycleObserver
        observer?.let(lifecycle::addObserver)
        onDispose {
            observer?.let(lifecycle::removeObserver)
        }
    }

    // The remembered scope, sheet state and content state are passed in, so they keep their values
    // across recompositions.
    DepositLimitsContent(
        coroutineScope,
        scaffoldState,
        onNavigateUp,
        navigateToLimitsHistory,
        sheetContentState
    ).TimeoutContent(interactor)
}

/**
 * The timeout screen's top bar: its navigation button, with the limits-history text button (when
 * the screen has one) as end content; both report through onAction.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TimeoutTopBarContent(
    screen: TimeoutScreenViewData.TimeoutScreen,
    onAction: (Any) -> Unit
) {
    UtilityHelpers.navigationTopBar(
        screen.navigationButtonViewData,
        {
            // With no limits-history button, the end content stays empty and only the navigation
            // button shows.
            screen.limitsHistoryTextButton?.let { button ->
                CommonButtonViewDataComponent(button.button, onClick = { onAction(button.action) })
            }
        },
        onAction as (Any?) -> Unit,
    )
}
