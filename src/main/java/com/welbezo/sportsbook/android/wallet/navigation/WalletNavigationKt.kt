/*
 * Registers the wallet screens on a navigation graph. The deposit, wire transfer, cash-at-retail
 * and withdrawal screens are full composable destinations keyed by type, and quick deposit and
 * refunds are bottom sheets keyed by string routes. Each entry only renders its route composable.
 * It passes down the navigation controller and whichever caller-supplied callbacks that screen
 * uses, so the caller handles closing flows, support, KYC and notifications.
 */
package com.welbezo.sportsbook.android.wallet.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.responsiblegaming.service.FeatureRGGatePlacement
import com.welbezo.shared.responsiblegaming.service.ResponsibleGamingService
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.sportsbook.android.navigation.CashAtRetailSportsBookScreen
import com.welbezo.sportsbook.android.navigation.DepositAmountScreen
import com.welbezo.sportsbook.android.navigation.DepositMethodSelectionScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen
import com.welbezo.sportsbook.android.navigation.WireTransferScreen
import com.welbezo.sportsbook.android.navigation.WithdrawalDestination
import com.welbezo.sportsbook.android.navigation.WithdrawalStatusScreen
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * The opt-in is required because bottomSheet from the material navigation library is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.registerWalletGraph(
    navController: NavController,
    popBackStack: Function0<Unit>,
    onContactSupport: Function1<Any, Unit>,
    closeWithdrawalFlow: Function0<Unit>,
    closeDepositFlow: Function0<Unit>,
    onNavigateToKyc: Function0<Unit>,
    handleNotification: Function1<Any, Unit>,
    onHandleNavigationPath: Function1<Any, Unit>
) {
    // This is a typed destination, so its route comes from the DepositAmountScreen type rather
    // than from a string pattern.
    composable<DepositAmountScreen> {
        DepositAmountRoute(
            navController = navController,
            closeDepositFlow = closeDepositFlow,
            onHandleNavigationPath = onHandleNavigationPath
        )
    }

    composable<DepositMethodSelectionScreen> {
        DepositMethodSelectionRoute(
            closeDepositFlow = closeDepositFlow,
            navController = navController,
            popBackStack = popBackStack,
            onContactSupport = onContactSupport,
            onNavigateToKyc = onNavigateToKyc,
            handleNotification = handleNotification,
            onHandleNavigationPath = onHandleNavigationPath
        )
    }

    // Going back from here pops navController directly instead of calling the supplied
    // popBackStack callback.
    composable<WireTransferScreen> {
        WireTransferRoute(
            popBackStack = navController::popBackStack,
            closeDepositFlow = closeDepositFlow
        )
    }

    // This is the only entry given both closeDepositFlow and closeWithdrawalFlow, so it can end
    // either flow.
    composable<CashAtRetailSportsBookScreen> {
        CashAtRetailRoute(
            popBackStack = popBackStack,
            closeDepositFlow = closeDepositFlow,
            closeWithdrawalFlow = closeWithdrawalFlow,
            navController = navController,
            onContactSupport = onContactSupport
        )
    }

    composable<WithdrawalDestination> {
        WithdrawalRoute(
            closeWithdrawalFlow = closeWithdrawalFlow,
            popBackStack = popBackStack,
            navController = navController,
            onNavigateToKyc = onNavigateToKyc,
            onContactSupport = onContactSupport
        )
    }

    // The result screen receives only the callback that closes the withdrawal flow.
    composable<WithdrawalStatusScreen> {
        WithdrawalResultRoute(
            closeWithdrawalFlow = closeWithdrawalFlow
        )
    }

    // The {source} placeholder must match the argument name in
    // QuickDepositDestination.navArguments, and the prefix must match what its getRoute builds, so
    // a source whose string form is X navigates to QUICK_DEPOSIT_SCREEN/X.
    bottomSheet(
        route = "QUICK_DEPOSIT_SCREEN/{source}",
        arguments = QuickDepositDestination.navArguments
    ) {
        QuickDepositRoute(
            navController = navController,
            onNavigateToKyc = onNavigateToKyc,
            onContactSupport = onContactSupport,
            onHandleNavigationPath = onHandleNavigationPath
        )
    }

    // This follows the same contract as quick deposit: RefundsDestination("42").getRoute() gives
    // REFUNDS_SCREEN/42, which fills the id string argument.
    bottomSheet(
        route = "REFUNDS_SCREEN/{id}",
        arguments = RefundsDestination.navArguments
    ) {
        RefundsRoute(
            navController = navController
        )
    }

}
