package com.welbezo.sportsbook.android.wallet.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.toRoute
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.sportsbook.android.navigation.WithdrawalStatusScreen

/** The withdrawal result for the route's payload; dismissing it ends the withdrawal flow. */
@Composable
fun WithdrawalResultRoute(
    closeWithdrawalFlow: () -> Unit,
) {
    val route = currentWalletEntry().toRoute<WithdrawalStatusScreen>()
    val payload = WithdrawalStatusScreenPayloadData(route.amount, route.withdrawalStatus, route.transactionId, route.displayStepsEnabled)
    androidx.work.impl.t(payload, closeWithdrawalFlow)
}
