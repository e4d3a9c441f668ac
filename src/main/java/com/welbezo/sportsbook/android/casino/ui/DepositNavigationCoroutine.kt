/*
 * A suspend function object that, when run in any coroutine scope, navigates the given controller
 * to the deposit flow marked with the casino origin; the scope argument goes unused.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.navigation.NavController
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.wallet.navigation.navigateToDeposit
import kotlinx.coroutines.CoroutineScope

internal class DepositNavigationCoroutine(
    private val navController: NavController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navController.navigateToDeposit(DepositInitiation.CASINO)
    }

}
