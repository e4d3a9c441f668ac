/*
 * Passes the loaded betslip data, the loading flag, list state, navigation controller, input flag
 * and every callback unchanged to FullScreenBetslipScreen. It adds no state or logic of its own.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import com.welbezo.shared.betslip.BetslipViewData

/**
 * Content shown once the betslip data has loaded.
 */
@Composable
fun BetslipContentLambda(
    loadedData: BetslipViewData,
    isContentLoading: Boolean,
    straightsRowScrollIndex: LazyListState,
    appNavController: androidx.navigation.L?,
    wagerInputEnabled: Boolean,
    onBetLegClick: (String) -> Unit,
    onBetLegRemove: (String) -> Unit,
    onClearAll: () -> Unit,
    onStakeInputUpdate: (String) -> Unit,
    onStakeInputEditStateUpdate: () -> Unit,
    onPresetClick: (String) -> Unit,
    onPresetEdit: (String, String) -> Unit,
    onWagerTypeClick: (String) -> Unit,
    onBetslipButtonClick: (String) -> Unit,
    onModalActionButtonClick: (String) -> Unit,
    onToastActionButtonClick: () -> Unit,
    onOddsChangeButtonClick: (String) -> Unit,
    onFallbackButtonClick: (String) -> Unit,
    onShowFanCashModal: () -> Unit,
    screenState: androidx.compose.material.E0,
    onDismissFanCashModal: (String) -> Unit,
    onDismissFanCashHelpModal: (String) -> Unit,
    onOpenFanCashHelpModal: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // Arguments are positional, so their order must match FullScreenBetslipScreen's parameters
    // exactly; swapping onBetLegClick and onBetLegRemove, both (String) -> Unit, would still
    // compile but would route a click to the remove handler.
    FullScreenBetslipScreen(
        loadedData,
        isContentLoading,
        straightsRowScrollIndex,
        appNavController,
        wagerInputEnabled,
        onBetLegClick,
        onBetLegRemove,
        onClearAll,
        onStakeInputUpdate,
        onStakeInputEditStateUpdate,
        onPresetClick,
        onPresetEdit,
        onWagerTypeClick,
        onBetslipButtonClick,
        onModalActionButtonClick,
        onToastActionButtonClick,
        onOddsChangeButtonClick,
        onFallbackButtonClick,
        onShowFanCashModal,
        screenState,
        onDismissFanCashModal,
        onDismissFanCashHelpModal,
        onOpenFanCashHelpModal,
        onNavigate
    )
}
