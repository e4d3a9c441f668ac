/*
 * Builds the navigation route for the cancel-transaction status screen by putting the payload's
 * success flag into the path, and declares a boolean navigation argument in the companion.
 */
package com.welbezo.sportsbook.android.wallet.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class CancelTransactionStatusDestination(
    val cancelStatusPayload: CancelTransactionStatusScreenPayloadData,
): RouteProvider {
    override fun getRoute(): String = "cancel_status_screen/${cancelStatusPayload.isSuccess}"

    companion object {
        val navArguments = listOf(
            navArgument("cancel_status", { type = NavType.BoolType })
        )
    }
}
