package com.welbezo.sportsbook.android.wallet.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.refunds.RefundsArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenType
import com.welbezo.sportsbook.android.navigation.CashAtRetailSportsBookScreen
import com.welbezo.sportsbook.android.wallet.ui.RefundsSheet
import com.welbezo.sportsbook.android.wallet.ui.TransactionScreen
import com.welbezo.sportsbook.android.wallet.ui.WalletNavigationType

/**
 * The back stack entry of the destination being composed: navigation-compose provides each
 * destination's entry as its view model store owner.
 */
@Composable
internal fun currentWalletEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

/**
 * The cash at retail screen of the route's transaction type. Its navigation buttons: Back pops,
 * Close ends the deposit or the withdrawal flow (by the transaction type), Next goes on to the
 * withdrawal amount entry.
 */
@Composable
fun CashAtRetailRoute(
    popBackStack: () -> Unit,
    closeDepositFlow: () -> Unit,
    closeWithdrawalFlow: () -> Unit,
    navController: NavController,
    onContactSupport: (Any) -> Unit,
) {
    val screenType = currentWalletEntry().toRoute<CashAtRetailSportsBookScreen>().screenType
    // Rebuilt when one of its inputs changes, the route's transaction type included.
    val onNavigate = remember(popBackStack, screenType, closeDepositFlow, closeWithdrawalFlow, navController) {
        { navigation: WalletNavigationType ->
            when (navigation) {
                WalletNavigationType.Back -> popBackStack()
                WalletNavigationType.Close -> when (screenType) {
                    CashAtRetailSportsbookTransactionType.DEPOSIT -> closeDepositFlow()
                    CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                    CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> closeWithdrawalFlow()
                }
                WalletNavigationType.Next ->
                    navController.navigateToWithdrawal(WithdrawalArgs(WithdrawalScreenType.AMOUNT_ENTRY))
            }
        }
    }
    TransactionScreen(screenType, onNavigate, onContactSupport)
}

/** The refunds sheet for the route's "id" argument (empty when missing); closing pops it. */
@Composable
fun RefundsRoute(
    navController: NavController,
) {
    val refundId = currentWalletEntry().arguments?.getString("id") ?: ""
    RefundsSheet(RefundsArgs(refundId)) {
        navController.popBackStack()
    }
}
