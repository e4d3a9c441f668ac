/*
 * Starts betslip event collection in a new coroutine of the given scope and returns at once, so
 * non-suspending code can call it. The same scope is also passed to the collector, which launches
 * sheet expansion in it.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Each call starts another independent collection of the flow, and each collection lasts as long
 * as its launched coroutine.
 */
fun launchBetslipEvents(
	scope: CoroutineScope,
	betslipEvents: Flow<BetslipEvent>,
	navController: NavController,
	errorDialog: MutableState<Any?>,
	betsLimitSheetState: ModalBottomSheetState,
	contactSupport: (SupportInitiationSource) -> Unit,
	navigateTo: (NavigationPath) -> Unit,
	bottomSheetScaffoldState: BottomSheetScaffoldState,
	showLoadingDialog: MutableState<Any?>,
	showBetPlaced: MutableState<Any?>,
	loadingDialogViewData: MutableState<Any?>,
	betJustPlaced: MutableState<Any?>,
	betslipInteractor: BetslipInteractor,
	presetsButtonState: MutableState<Any?>,
	stageApptentivePrompt: MutableState<Any?>,
	modalViewData: MutableState<Any?>,
	maxBetsAllowedClickEvent: MutableState<Any?>,
	openModal: MutableState<Any?>,
	bottomDrawerViewData: MutableState<Any?>
) {
	// The Job from launch is not kept, so this collection stops only when the scope is cancelled
	// or the flow ends.
	scope.launch {
		collectBetslipEvents(
			betslipEvents,
			navController,
			errorDialog,
			betsLimitSheetState,
			contactSupport,
			navigateTo,
			bottomSheetScaffoldState,
			scope,
			showLoadingDialog,
			showBetPlaced,
			loadingDialogViewData,
			betJustPlaced,
			betslipInteractor,
			presetsButtonState,
			stageApptentivePrompt,
			modalViewData,
			maxBetsAllowedClickEvent,
			openModal,
			bottomDrawerViewData
		)
	}
}
