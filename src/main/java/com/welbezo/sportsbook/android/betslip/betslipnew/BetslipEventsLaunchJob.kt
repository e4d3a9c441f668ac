package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.E0
import androidx.compose.material.m4
import androidx.compose.runtime.q0
import androidx.navigation.NavController
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.G1
import kotlinx.coroutines.launch

/**
 * Returns at once. The launched Job is not returned, so cancelling scope is the only way to stop
 * collection.
 */
fun launchBetslipEvents(
	scope: CoroutineScope,
	betslipEvents: G1<BetslipEvent>,
	navController: NavController,
	errorDialog: q0,
	betsLimitSheetState: m4,
	contactSupport: (SupportInitiationSource) -> Unit,
	navigateTo: (NavigationPath) -> Unit,
	bottomSheetScaffoldState: E0,
	showLoadingDialog: q0,
	showBetPlaced: q0,
	loadingDialogViewData: q0,
	betJustPlaced: q0,
	betslipInteractor: BetslipInteractor,
	presetsButtonState: q0,
	stageApptentivePrompt: q0,
	modalViewData: q0,
	maxBetsAllowedClickEvent: q0,
	openModal: q0,
	bottomDrawerViewData: q0
) {
	scope.launch {
		// The same scope is passed on, so cancelling it also cancels the bottom sheet expansions
		// the collector launched.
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
