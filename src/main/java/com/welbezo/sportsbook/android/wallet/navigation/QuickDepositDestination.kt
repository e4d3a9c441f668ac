/*
 * Builds the route to the quick-deposit bottom sheet from the deposit source and declares that
 * sheet's navigation argument.
 */
package com.welbezo.sportsbook.android.wallet.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.navigation.RouteProvider

class QuickDepositDestination(val depositSource: DepositInitiation): RouteProvider {
    /**
     * The source's string form fills the {source} segment that the wallet graph registers for this
     * sheet.
     */
    override fun getRoute(): String = "QUICK_DEPOSIT_SCREEN/$depositSource"

    companion object {
        val navArguments = listOf(
            navArgument("source", { type = NavType.StringType }),
        )
    }
}
