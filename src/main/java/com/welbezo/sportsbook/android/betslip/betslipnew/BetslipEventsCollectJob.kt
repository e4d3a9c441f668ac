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

/**
 * Suspends while collection runs; one collector handles events in order, so a handler that
 * suspends delays the next. The scope is passed on for the collector's own launches.
 */
suspend fun collectBetslipEvents(
	betslipEvents: G1<BetslipEvent>,
	navController: NavController,
	errorDialog: q0,
	betsLimitSheetState: m4,
	contactSupport: (SupportInitiationSource) -> Unit,
	navigateTo: (NavigationPath) -> Unit,
	bottomSheetScaffoldState: E0,
	scope: CoroutineScope,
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
	// A new collector is built for each call, and it keeps no state of its own between events.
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
