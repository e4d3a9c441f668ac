package com.welbezo.sportsbook.android.wallet.navigation

import _COROUTINE.AppHelpersDepositScreens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.sportsbook.android.navigation.CashAtRetailSportsBookScreen
import com.welbezo.sportsbook.android.navigation.DepositAmountScreen
import com.welbezo.sportsbook.android.navigation.DepositMethodSelectionScreen
import com.welbezo.sportsbook.android.navigation.WireTransferScreen
import com.welbezo.sportsbook.android.navigation.WithdrawalDestination
import com.welbezo.sportsbook.android.navigation.WithdrawalStatusScreen
import com.welbezo.sportsbook.android.selfexclusion.resolveLinkClick
import com.welbezo.sportsbook.android.wallet.ui.CashAtRetailDestination
import com.welbezo.sportsbook.android.wallet.ui.CloseWithdrawalDestination
import com.welbezo.sportsbook.android.wallet.ui.FinishKycDestination
import com.welbezo.sportsbook.android.wallet.ui.GoToRefunds
import com.welbezo.sportsbook.android.wallet.ui.MfaDestination
import com.welbezo.sportsbook.android.wallet.ui.QuickDepositHost
import com.welbezo.sportsbook.android.wallet.ui.WalletUiEvent
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalScreen
import com.welbezo.sportsbook.android.wallet.ui.GoBackDestination as WalletGoBack
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalStatusScreen as WithdrawalStatusEvent

/**
 * The deposit amount screen for the route's deposit method id: back pops this screen, dismiss ends
 * the deposit flow.
 */
@Composable
fun DepositAmountRoute(
    navController: NavController,
    closeDepositFlow: () -> Unit,
    onHandleNavigationPath: (Any) -> Unit,
) {
    val id = currentWalletEntry().toRoute<DepositAmountScreen>().id
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }
    val onDismiss = remember(closeDepositFlow) { { closeDepositFlow() } }
    org.slf4j.helpers.n.DepositAmountRoute(id, onBack, onDismiss, onHandleNavigationPath)
}

/**
 * The deposit method selection for the route's deposit source. Its steps: GoBack ends the deposit
 * flow, the others open the cash at retail, wire transfer or deposit amount screen. Asking for
 * support first pops this screen when the flow is to be left.
 */
@Composable
fun DepositMethodSelectionRoute(
    closeDepositFlow: () -> Unit,
    navController: NavController,
    popBackStack: () -> Unit,
    onContactSupport: (Any) -> Unit,
    onNavigateToKyc: () -> Unit,
    handleNotification: (Any) -> Unit,
    onHandleNavigationPath: (Any) -> Unit,
) {
    val source = currentWalletEntry().toRoute<DepositMethodSelectionScreen>().source
    val onNavigate = remember(closeDepositFlow, navController) {
        { navigation: Any? ->
            when (val entry = navigation as WalletNavigationEntry) {
                GoBackDestination -> closeDepositFlow()
                GoToCashAtRetailDestination ->
                    navController.navigate(CashAtRetailSportsBookScreen(CashAtRetailSportsbookTransactionType.DEPOSIT))
                GoToWireTransferDestination -> navController.navigate(WireTransferScreen)
                is GoToDepositAmountScreen -> navController.navigate(DepositAmountScreen(entry.id))
                else -> Unit
            }
        }
    }
    val onSupport = remember(popBackStack, onContactSupport) {
        { exitWallet: Any? ->
            if (exitWallet as Boolean) popBackStack()
            onContactSupport(SupportInitiationSource.UNKNOWN)
        }
    }
    AppHelpersDepositScreens.showDepositMethodSelectionScreen(
        source, onNavigate, onSupport, onNavigateToKyc, { handleNotification(it!!) }, { onHandleNavigationPath(it!!) },
    )
}

/**
 * The withdrawal screen for the route's arguments. Its events: GoBack and Close leave through the
 * two callbacks, the status, cash at retail, MFA and refunds steps navigate, FinishKyc opens KYC.
 * Support requests and link clicks go out as the other two callbacks.
 */
@Composable
fun WithdrawalRoute(
    closeWithdrawalFlow: () -> Unit,
    popBackStack: () -> Unit,
    navController: NavController,
    onNavigateToKyc: () -> Unit,
    onContactSupport: (Any) -> Unit,
) {
    val destination = currentWalletEntry().toRoute<WithdrawalDestination>()
    // WithdrawalArgs takes the initiation last, as the route holds it.
    val args = WithdrawalArgs(destination.type, destination.amount, destination.error, destination.startedFrom)
    val onNavigate = remember(closeWithdrawalFlow, popBackStack, navController, onNavigateToKyc) {
        { navigation: WalletUiEvent ->
            when (navigation) {
                WalletGoBack -> closeWithdrawalFlow()
                CloseWithdrawalDestination -> popBackStack()
                is WithdrawalStatusEvent -> {
                    val payload: WithdrawalStatusScreenPayloadData = navigation.payloadData
                    navController.navigate(
                        WithdrawalStatusScreen(payload.amount, payload.withdrawalStatus, payload.transactionId, payload.displayStepsEnabled)
                    )
                }
                CashAtRetailDestination ->
                    navController.navigate(CashAtRetailSportsBookScreen(CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM))
                MfaDestination -> navController.navigate("mfa_enrollment")
                FinishKycDestination -> onNavigateToKyc()
                is GoToRefunds -> navController.navigate(RefundsDestination(navigation.refundId).getRoute())
                // An event type not handled above throws instead of being ignored.
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    val onSupport = remember(popBackStack, onContactSupport) {
        { exitWallet: Boolean ->
            if (exitWallet) popBackStack()
            onContactSupport(SupportInitiationSource.UNKNOWN)
        }
    }
    val onLinkClicked = remember(navController, onContactSupport) {
        { link: LinkClick -> resolveLinkClick(navController = navController, action = link, onTagAction = onContactSupport); Unit }
    }
    WithdrawalScreen(args, onNavigate, onSupport, onLinkClicked)
}

/**
 * The quick deposit sheet for the route's "source" argument (UNKNOWN when missing or not a
 * DepositInitiation name): closing or going back pops the sheet, the full deposit flow replaces it.
 */
@Composable
fun QuickDepositRoute(
    navController: NavController,
    onNavigateToKyc: () -> Unit,
    onContactSupport: (Any) -> Unit,
    onHandleNavigationPath: (Any) -> Unit,
) {
    val sourceName = currentWalletEntry().arguments?.getString("source")
    val source = DepositInitiation.entries.firstOrNull { it.name == sourceName } ?: DepositInitiation.UNKNOWN
    QuickDepositHost(
        onClose = { navController.popBackStack() },
        onNavigateToFullDepositFlow = {
            navController.popBackStack()
            navController.navigateToDeposit(source)
        },
        onBack = { navController.popBackStack() },
        onGoToKYC = onNavigateToKyc,
        onContactCustomerSupport = { onContactSupport(SupportInitiationSource.UNKNOWN) },
        depositSource = source,
        onHandleNavigationPath = onHandleNavigationPath,
    )
}
