package com.welbezo.sportsbook.android.wallet.navigation

import androidx.navigation.NavController
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.sportsbook.android.bottomnav.runOnce
import com.welbezo.sportsbook.android.navigation.WithdrawalDestination

fun NavController.navigateToWithdrawal(
    withdrawArgs: WithdrawalArgs,
) {
    // Navigation runs inside runOnce, so a second request from this call site within a second is
    // dropped.
    runOnce {
        navigate(
            WithdrawalDestination(withdrawArgs.type, withdrawArgs.amount, withdrawArgs.error, withdrawArgs.startedFrom)
        )
    }
}
