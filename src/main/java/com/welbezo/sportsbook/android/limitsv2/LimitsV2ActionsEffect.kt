/*
 * Suspending handler that maps each LimitsV2Actions value to a side effect: the three navigation
 * actions pass their destination marker to onNavigate, the bottom-sheet actions update both the
 * sheet state and the MutableState holding its content, and NoAction does nothing.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welbezo.shared.limitsV2.LimitsV2Actions

class LimitsV2ActionsEffect(
    private val onNavigate: (LimitsV2Marker) -> Unit,
    private val bottomSheetState: ModalBottomSheetState,
    private val bottomSheetData: MutableState<LimitsInfoV2BottomSheetViewData?>
) : suspend (LimitsV2Actions) -> Unit {
    override suspend fun invoke(actions: LimitsV2Actions) {
        when (actions) {
            LimitsV2Actions.GoToAddLimitScreen -> onNavigate(GoToAddLimitDestination)
            LimitsV2Actions.GoToLimitHistory -> onNavigate(GoToLimitHistoryDestination)
            LimitsV2Actions.GoToEditLimitScreen -> onNavigate(GoToEditLimitDestination)
            LimitsV2Actions.CloseBottomSheet -> {
                // hide() suspends until the sheet is hidden, so the content is cleared only after
                // that and stays visible while the sheet closes.
                bottomSheetState.hide()
                bottomSheetData.value = null
            }
            LimitsV2Actions.NoAction -> Unit
            is LimitsV2Actions.ShowOperatorLimitInfoBottomSheet -> {
                // The data is set before show() so the sheet opens with its content already in
                // place.
                bottomSheetData.value = actions.bottomSheetViewData
                bottomSheetState.show()
            }
        }
    }
}
