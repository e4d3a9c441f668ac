/*
 * Hosts two responsible-gaming screens, deposit-method restriction and timeout, above one modal
 * bottom sheet whose state and content holder come in through the constructor. Each screen
 * collects its interactor's screenViewData as Compose state and draws it through
 * CommonViewStateScreen. The one bottomSheetData holder is untyped and is cast to each screen's
 * sheet type where it is read, so whatever writes it must store the sheet type of the screen on
 * show. For deposit methods, DepositLimitsBody collects the interactor's actionEvents and passes
 * each one to DepositMethodActionHandler, which fills or clears the sheet data and shows or hides
 * the sheet.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.work.impl.N
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.timeout.TimeoutInputActions
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The cast of the sheet value in TimeoutContent is unchecked because generic type arguments are
 * erased at runtime, so a wrong sheet type is not caught at the cast.
 */
@Suppress("UNCHECKED_CAST")
class DepositLimitsContent(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val onBack: () -> Unit,
    private val onNavigateToHistory: () -> Unit,
    private val bottomSheetData: MutableState<Any?>
) {

    @Composable
    fun RestrictContent(interactor: RestrictDepositMethodsInteractor) {
        // remember keeps the same flow across recompositions, so collectAsState does not restart
        // its collection on each pass.
        val screenViewData = remember { interactor.screenViewData }
        // Each new ViewState the flow emits recomposes this screen.
        val state by screenViewData.collectAsState()
        // The methods screen draws its own top bar (back, history), so the body is all there is.
        CommonViewStateScreen(
            modifier = Modifier.fillMaxSize(),
            viewState = state,
            onLoaded = { viewData -> DepositLimitsBody(viewData, interactor, scope, bottomSheetState, onBack, onNavigateToHistory, bottomSheetData) }
        )
    }
    @Composable
    fun TimeoutContent(interactor: TimeoutInteractor) {
        // The handler is kept across recompositions and rebuilt only when one of these constructor
        // values changes.
        val actionHandler = remember(scope, bottomSheetState, onBack, onNavigateToHistory) {
            TimeoutActionHandler(
                scope = scope,
                onNavigateUp = onBack,
                navigateToLimitsHistory = onNavigateToHistory,
                bottomSheetState = bottomSheetState,
                bottomSheetData = bottomSheetData
            )
        }
        // Each action handed to this lambda goes to actionHandler.
        N(interactor) { action -> actionHandler(action) }
        // Reading value during composition subscribes this composable, so writing a new sheet
        // recomposes the bottom sheet with it.
        val sheet = bottomSheetData.value
        // Both callbacks are remembered per interactor, so the sheet keeps stable callbacks until
        // the interactor changes.
        val onItemSelected = remember(interactor) { TimeoutItemSelectedHandler(interactor) }
        val onItemSelectedProxy = remember(interactor) { TimeoutItemSelectedCallback(interactor) }
        // A null value means no sheet content is set.
        CommonBottomSheet(
            modalBottomSheetState = bottomSheetState,
            bottomSheetViewData = sheet as BottomSheetViewData<TimeoutInputActions, TimeoutInputActions>?,
            onPrimaryAction = onItemSelected,
            onSecondaryAction = onItemSelectedProxy,
            content = {
                // The timeout screen itself (ScreenContentLambda 14: its view data through
                // showTimeoutContent, inputs to the interactor).
                val state by remember(interactor) { interactor.screenViewData }.collectAsState()
                CommonViewStateScreen(viewState = state, onLoaded = ScreenContentLambda(interactor, 14))
            }
        )
    }
}

/**
 * The deposit-methods list in its sheet host: inputs and both sheet buttons go to the interactor,
 * its answers (back, history, sheets) to DepositMethodActionHandler.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun DepositLimitsBody(
    viewData: RestrictDepositMethodsViewData,
    interactor: RestrictDepositMethodsInteractor,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    onBack: () -> Unit,
    onNavigateToHistory: () -> Unit,
    bottomSheetData: MutableState<Any?>,
) {
    // The cast is unchecked, so the holder must contain deposit-method sheet data or null while
    // this body is shown.
    val sheetData = bottomSheetData as MutableState<BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions>?>
    // Remembered per interactor, so one callback instance serves the list and both sheet buttons
    // across recompositions.
    val onAction = remember(interactor) { DepositMethodItemSelectedHandler(interactor) }
    CommonBottomSheet(
        modalBottomSheetState = bottomSheetState,
        bottomSheetViewData = sheetData.value,
        onPrimaryAction = onAction,
        onSecondaryAction = onAction,
    ) {
        RestrictDepositMethods(viewData, onAction)
    }
    // Collection starts when the body first composes and is cancelled when it leaves composition.
    // It restarts with a new interactor. Events are handled one at a time and in order. Sheet
    // animations run in the class scope, so they are not cut off with this effect.
    LaunchedEffect(interactor) {
        interactor.actionEvents.collect { action ->
            DepositMethodActionHandler(action, scope, onBack, onNavigateToHistory, bottomSheetState, sheetData)
        }
    }
}
