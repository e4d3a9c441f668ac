package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.m4
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.work.impl.HandleActions
import com.welbezo.shared.cards.creator.publisherValue
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import kotlinx.coroutines.CoroutineScope

class DepositLimitsContent(
    private val scope: CoroutineScope,
    private val bottomSheetState: m4,
    private val onBack: () -> Unit,
    private val onNavigateToHistory: () -> Unit,
    private val bottomSheetData: MutableState<BottomSheetViewData?>
) {

    @Composable
    fun RestrictContent(interactor: RestrictDepositMethodsInteractor) {
        // Has no key, so if a different interactor is passed later, the first interactor's data
        // stays in use.
        val screenViewData = remember { interactor.screenViewData }
        val state: ViewState = publisherValue(screenViewData)
        CommonViewStateScreen(
            modifier = Modifier.fillMaxSize(),
            headerContent = { DepositLimitsTitle(onBack) },
            viewState = state,
            bodyContent = { DepositLimitsBody(interactor, scope, bottomSheetState, onBack, onNavigateToHistory, bottomSheetData) }
        )
    }
    @Composable
    fun TimeoutContent(interactor: TimeoutInteractor) {
        // Rebuilt only when one of these keys changes. bottomSheetData is fixed for this instance,
        // so it needs no key.
        val actionHandler = remember(scope, bottomSheetState, onBack, onNavigateToHistory) {
            TimeoutActionHandler(
                scope = scope,
                onBack = onBack,
                onOpenHistory = onNavigateToHistory,
                bottomSheetState = bottomSheetState,
                bottomSheetData = bottomSheetData
            )
        }
        HandleActions(interactor, actionHandler)
        // Reading the value during composition recomposes this screen whenever a handler sets or
        // clears the sheet.
        val sheet = bottomSheetData.value
        // Keyed on interactor, so these callbacks stay the same across recompositions and are
        // recreated only for a new interactor.
        val onItemSelected = remember(interactor) { TimeoutItemSelectedHandler(interactor) }
        val onItemSelectedProxy = remember(interactor) { TimeoutItemSelectedCallback(interactor) }
        CommonBottomSheet(
            bottomSheetState = bottomSheetState,
            viewData = sheet,
            onItemSelected = onItemSelected,
            onItemSelectedProxy = onItemSelectedProxy,
            bottomBarContent = {
                LaunchGateContent(interactor)
            }
        )
    }
}
