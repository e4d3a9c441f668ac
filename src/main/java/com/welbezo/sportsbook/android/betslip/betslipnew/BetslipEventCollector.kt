/*
 * Turns each BetslipEvent into writes on Compose state holders owned by the caller, into
 * navigation calls or into bottom sheet moves, and the screen reacts by reading those holders.
 * Flow.collect passes events through emit to handleEvent one at a time. A branch that suspends,
 * such as showing the limit sheet, holds back the next event until it finishes. A success sets
 * showBetPlaced, and later ShowModal events read it.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.BetslipEvent.*
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.model.LoadingDialogViewData
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.auth.AuthNavigator.launchRegistrationFromBottomNav
import com.welbezo.sportsbook.android.betslip.ui.DefaultBetslipState
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.GeoErrorRoute
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.NavigationTarget
import com.welbezo.sportsbook.android.composeable.DialogInfo
import com.welbezo.sportsbook.android.kyc.navigateToKycStart
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen
import com.welbezo.sportsbook.android.navigation.SelfExclusionScreen
import com.welbezo.sportsbook.android.wallet.navigation.navigateToDeposit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Handles [BetslipEvent]s for the betslip presentation.
 */
class BetslipEventCollector(
	private val navController: NavController,
	private val errorDialog: MutableState<Any?>,
	private val betsLimitSheetState: ModalBottomSheetState,
	private val contactSupport: (SupportInitiationSource) -> Unit,
	private val navigateTo: (NavigationPath) -> Unit,
	private val bottomSheetScaffoldState: BottomSheetScaffoldState,
	private val scope: CoroutineScope,
	private val showLoadingDialog: MutableState<Any?>,
	private val showBetPlaced: MutableState<Any?>,
	private val loadingDialogViewData: MutableState<Any?>,
	private val betJustPlaced: MutableState<Any?>,
	private val betslipInteractor: BetslipInteractor,
	private val presetsButtonState: MutableState<Any?>,
	private val stageApptentivePrompt: MutableState<Any?>,
	private val modalViewData: MutableState<Any?>,
	private val maxBetsAllowedClickEvent: MutableState<Any?>,
	private val openModal: MutableState<Any?>,
	private val bottomDrawerViewData: MutableState<Any?>
) : FlowCollector<BetslipEvent> {

	/**
	 * Flow.collect calls this for every emitted value; it only delegates, so handleEvent can also
	 * be called directly.
	 */
	override suspend fun emit(value: BetslipEvent) = handleEvent(value)

	suspend fun handleEvent(event: BetslipEvent) {
		// This is set again on every event, so the loading dialog shows only while the latest
		// event is PlacingBet; PlacingBet followed by BetPlacementFailed leaves it false.
		showLoadingDialog.value = event is PlacingBet
		when (event) {
			is PlacingBet -> {
				// Clears the earlier success before a new placement, which lets ShowModal open
				// modals again.
				showBetPlaced.value = false
				// If viewData is null, fixed default title and subtitle text are used.
				loadingDialogViewData.value = event.viewData ?: LoadingDialogViewData(
					"Placing Your Bet",
					"This will only take a moment"
				)
			}

			is AcceptLinesChanged, is AcceptOddsChanged, is None -> {
				// Nothing to do for these events.
			}

			is BetPlacementSuccess -> {
				// Marks the success in several holders and resets the presets button to its empty
				// default; showBetPlaced stays true until the next PlacingBet.
				stageApptentivePrompt.value = true
				showBetPlaced.value = true
				betJustPlaced.value = true
				betslipInteractor.betPlacedConfirmationReceived()
				presetsButtonState.value = DefaultBetslipState.emptyInstance
			}

			is Deposit -> navController.navigateToDeposit(DepositInitiation.BETSLIP)
			is Login -> launchRegistrationFromBottomNav(navController)
			is VerifyLocation -> {
				navController.navigate(GeoErrorRoute(NavigationTarget.DEFAULT, null).getRoute())
			}

			is BetPlacementFailed -> errorDialog.value = DialogInfo(
				display = true,
				title = "Error Placing Bet",
				retryOrExit = true
			)

			is MaxBetsAllowed -> {
				// Unlike ShowModal, this opens the modal whatever showBetPlaced holds.
				modalViewData.value = event.modalViewData
				maxBetsAllowedClickEvent.value = true
				openModal.value = true
			}

			is ShowModal -> {
				// Skips the modal while the bet-placed view is showing.
				if (!(showBetPlaced.value as Boolean)) {
					modalViewData.value = event.modalViewData
					openModal.value = true
				}
			}

			is ShowBottomDrawer -> {
				bottomDrawerViewData.value = event.bottomDrawerViewData
				// The view data is set first, so the sheet opens with it; show() suspends, so the
				// next event waits.
				betsLimitSheetState.show()
			}

			is Navigate -> {
				// Betslip only clears modalViewData, CustomerSupport passes its source to
				// contactSupport, BetslipSettings uses a fixed route, PromoDetails and MyBets go
				// to navigateTo, and the rest go through toPath().
				when (event.path) {
					is NavigationPath.Betslip -> modalViewData.value = null
					is NavigationPath.CustomerSupport -> contactSupport((event.path as NavigationPath.CustomerSupport).source)
					is NavigationPath.BetslipSettings -> navController.navigate("bet_and_odds_settings_screen")
					is NavigationPath.PromoDetails, is NavigationPath.MyBets -> navigateTo(event.path)

					else -> {
						// Wait for the betslip sheet to settle before leaving for the path's route.
						val path = event.path
						bottomSheetScaffoldState.bottomSheetState.collapse()
						// The current destination is popped before navigating, so the new route
						// takes its place instead of stacking on top.
						navController.popBackStack()
						navController.navigate(path.toPath())
					}
				}
			}

			is SelfExclusion -> navController.navigate(SelfExclusionScreen)
			is CompleteVerification -> navController.navigateToKycStart()
			is CompleteResponsibleGamingGate -> navController.navigate(ResponsibleGamingGateScreen(RGGatePlacement.BEFORE_WAGER))

			is ShowFullScreenBetslip -> {
				// This is launched rather than awaited, so collection continues while the sheet
				// expands.
				scope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
			}
		}
	}
}
