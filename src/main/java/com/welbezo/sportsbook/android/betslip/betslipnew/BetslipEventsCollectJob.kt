/*
 * Suspends the caller while a betslip event flow is collected into a single BetslipEventCollector.
 * That collector is built from the given navigation controller, sheet states, callbacks and UI
 * state holders, which are passed on unchanged in the constructor's order.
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

/**
 * Returns only when the flow completes or the calling coroutine is cancelled, and exceptions from
 * the flow or from event handling reach the caller.
 */
suspend fun collectBetslipEvents(
	betslipEvents: Flow<BetslipEvent>,
	navController: NavController,
	errorDialog: MutableState<Any?>,
	betsLimitSheetState: ModalBottomSheetState,
	contactSupport: (SupportInitiationSource) -> Unit,
	navigateTo: (NavigationPath) -> Unit,
	bottomSheetScaffoldState: BottomSheetScaffoldState,
	scope: CoroutineScope,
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
	// One collector instance handles every event, so each event waits until the handler for the
	// one before it returns.
	betslipEvents.collect(
		BetslipEventCollector(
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
	)
}
