/*
 * Lays out the bottom navigation content in a full-size Box and stacks global overlays above it: a
 * modal driven by ModalController, a market access prompt behind a feature flag, a banner host, a
 * limits entry and a shareable bet slip dialog. Later children in a Box draw on top, so this order
 * decides which overlay covers which. Two effects run while the content is composed: one hands the
 * bet slip visibility state to its collector, and the other reacts to each network status change.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.welbezo.shared.notificationservice.DefaultNetworkConnectivityService
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsDebugEntry
import com.welbezo.sportsbook.android.bottomnav.screens.limits.NavigationLifecycleContext
import com.welbezo.sportsbook.android.bootstrap.SupportModalHandler
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.shareablebetslip.BetslipBuilderDialog
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.utils.network.NetworkStatusBase
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHost
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.components.modal.ModalController
import com.welbezo.sportsbook.core.ui.components.modal.ModalStateHolder
import com.welbezo.shared.commonui.components.modal.ModalViewData

/**
 * Mostly forwards its parameters to BottomNavContent under other names. For example,
 * fanCashTransactionsViewModel becomes whatIsFanCashViewModel and primaryAction becomes
 * expandBottomSheet, so check the mapping before changing arguments.
 */
@Composable
internal fun BottomNavScreenContent(
    sportsbookViewModel: UserLimitsViewModel,
    navController: NavHostController,
    kycViewModel: KycViewModel,
    optInBonusViewModel: OptInBonusViewModel,
    accountPreferencesViewModel: AccountPreferencesViewModel,
    promotionViewModel: PromotionViewModel,
    fanCashTransactionsViewModel: FanCashTransactionsViewModel,
    fanCashDetailsViewModel: FanCashDetailsViewModel,
    bonusBetFlowViewModel: BonusBetFlowViewModel,
    convertFanCashViewModel: ConvertFanCashViewModel,
    materialTheme: BottomSheetScaffoldState,
    deepLinkHandler: DeeplinkManager,
    appsFlyerHandler: AppsFlyerDeepLinkManager,
    primaryAction: CoroutineLaunchAction,
    secondaryAction: CoroutineLaunchAction,
    context: Context,
    modalController: ModalController,
    modalState: ModalStateHolder,
    bannerState: BannerHostState,
    networkConnectivity: NetworkStatusBase,
    hapticFeedback: HapticFeedback,
    modifier: Modifier = Modifier,
) {
    // popBackStack returns whether anything was popped, but the lambda is typed to return Unit, so
    // that result is dropped.
    val navigateBack: () -> Unit = { navController.popBackStack() }
    NavigationLifecycleContext(navigateBackCallback = navigateBack)

    Box(modifier = modifier.fillMaxSize()) {
        // contactSupport builds a new SupportModalHandler for each event and invokes it with the
        // event cast to Any, so no handler state carries over between events.
        BottomNavContent(
            accountViewModel = sportsbookViewModel,
            navController = navController,
            kycViewModel = kycViewModel,
            optInBonusViewModel = optInBonusViewModel,
            settingsViewModel = accountPreferencesViewModel,
            promotionViewModel = promotionViewModel,
            whatIsFanCashViewModel = fanCashTransactionsViewModel,
            fanCashViewModel = fanCashDetailsViewModel,
            transactionsViewModel = bonusBetFlowViewModel,
            convertedFanCashViewModel = convertFanCashViewModel,
            bottomSheetScaffoldState = materialTheme,
            deeplinkManager = deepLinkHandler,
            appsFlyerManager = appsFlyerHandler,
            expandBottomSheet = primaryAction,
            collapseBottomSheet = secondaryAction,
            contactSupport = { event ->
                SupportModalHandler(context, navController, modalController, 0).invoke(event as Any)
            },
        )

        // No modal of this state can be shown here, so any value fails the cast
        if (modalState.modalState.value != null) throw ClassCastException()

        // Global Modal Handling
        val viewData = modalController.modalState.value as ModalViewData?
        viewData?.let {
            // A click on any action and a dismissal both clear the modal with showModal(null); the
            // next recomposition reads null and removes the component.
            CommonModalComponent(
                modalViewData = viewData,
                onClick = { _ ->
                    modalController.showModal(null)
                },
                onDismissed = {
                    modalController.showModal(null)
                },
            )
        }

        // The flag is read through a property reference on every recomposition, so changing
        // stateInterstitialEnabled adds or removes the prompt.
        if (isFeatureFlagEnabled(stateInterstitialFlagRef)) {
            MarketAccessPromptHost()
        }

        // Global Widget Banner Overlay
        if (bannerState.currentBanner.value != null) {
            Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)) {
                BannerHost(hostState = bannerState)
            }
        }

        // The banner near a wager, deposit or session limit; tapping it opens the limits.
        LimitsDebugEntry(remember(navController) { NavigationActions2(navController, 0) })

        // The MutableState object is kept so it can be passed to the collector below. The delegate
        // on the next line lets this composable read and write the same value, and remember keeps
        // it across recompositions.
        val showShareableBetSlipState = remember { mutableStateOf(false) }
        var showShareableBetSlip by showShareableBetSlipState

        // Global Share Bet Slip Handling
        if (showShareableBetSlip) {
            // Dismissing hides the sheet and leaves the nav stack under it as it is.
            BetslipBuilderDialog(navController) {
                showShareableBetSlip = false
            }
        }

        // Keyed on Unit, so the collector starts once when this content enters composition and is
        // cancelled when it leaves. It receives the effect's CoroutineScope as this.
        LaunchedEffect(Unit) {
            SharedBetslipAvailabilityCollector(showShareableBetSlipState)(this)
        }

        // Looked up on every recomposition, but the effect below is not keyed on it, so a running
        // effect keeps the instance it captured at launch.
        val networkConnectivityService = DefaultNetworkConnectivityService.get()

        // User notification for network connectivity
        LaunchedEffect(networkConnectivity) {
            // Keyed on the status value, so the effect restarts on each change. Going from
            // available to losing fires haptics and a notification, going from losing to
            // unavailable fires them again, and a change back to available does nothing.
            notifyNetworkConnectivity(
                networkConnectivity = networkConnectivity,
                hapticFeedback = hapticFeedback,
                kmNetworkConnectivityService = networkConnectivityService,
            )
        }
    }
}
