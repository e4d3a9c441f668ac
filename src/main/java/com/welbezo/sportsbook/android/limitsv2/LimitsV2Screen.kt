package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.welbezo.shared.limitsV2.LimitsV2Interactor
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent

/**
 * The limits screen (androidx.work.G.i): the interactor's screen data laid out by G.h (the
 * loaded content of BetslipComposableLambda kind 17), under the operator-limit info sheet.
 * The interactor's actions go to LimitsV2ActionsEffect: the markers to [onNavigate], the info
 * sheet shown with its data and hidden again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LimitsV2Screen(
    interactor: LimitsV2Interactor,
    sheetState: ModalBottomSheetState,
    sheetData: MutableState<LimitsInfoV2BottomSheetViewData?>,
    onNavigate: (LimitsV2Marker) -> Unit,
    onBack: () -> Unit,
) {
    val onAction = remember(onNavigate, sheetState, sheetData) { LimitsV2ActionsEffect(onNavigate, sheetState, sheetData) }
    interactor.onInteractorEvent(onAction, onAction)
    val onItemSelected = remember(interactor) { LimitsV2ItemSelectedRelay(interactor) }
    val viewState = remember(interactor) { interactor.screenViewData }.collectAsState().value
    CommonBottomSheet(
        modalBottomSheetState = sheetState,
        bottomSheetViewData = sheetData.value,
        onPrimaryAction = onItemSelected,
        onSecondaryAction = onItemSelected,
    ) {
        CommonViewStateScreen(viewState = viewState) { data ->
            androidx.work.G.h(data, onItemSelected, onBack)
        }
    }
}
