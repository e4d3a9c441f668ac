/*
 * A callback that holds one NavController and passes every DepositInitiation it receives, as it
 * is, to that controller's navigateToDeposit extension.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavController
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.wallet.navigation.navigateToDeposit

class DepositScreenNavigator(
    private val navController: NavController
) : (DepositInitiation) -> Unit {

    override fun invoke(depositInitiation: DepositInitiation) {
        navController.navigateToDeposit(depositInitiation)
    }
}
