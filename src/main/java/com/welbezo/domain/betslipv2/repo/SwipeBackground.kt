package com.welbezo.domain.betslipv2.repo

import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import com.welbezo.sportsbook.android.wallet.ui.WalletComposableLambda

/** The background behind a row being swiped away: the trash icon that grows once a dismiss is targeted. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeBackground(dismissState: DismissState) {
    WalletComposableLambda(dismissState, 2)(null)
}
