package com.welbezo.sportsbook.android.wallet.navigation

import androidx.compose.runtime.Composable

/** The wire transfer details: up pops this screen, close ends the deposit flow. */
@Composable
fun WireTransferRoute(
    popBackStack: () -> Unit,
    closeDepositFlow: () -> Unit,
) {
    androidx.work.G.u(onOnNavigateUp = popBackStack, onClose = closeDepositFlow)
}
