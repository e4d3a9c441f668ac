/*
 * Builds the navigation route for one fancash transaction's detail screen. It also exposes the
 * pattern and argument list used to register that screen. Both use the same prefix and the same
 * transactionId key, so a built route lines up with the pattern.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import _COROUTINE.AppUtils
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.navigation.RouteProvider
import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction

class FancashDetailsRoute(
  transactionId: String
) : RouteProvider {

  /**
   * Computed once when the object is built, so every getRoute call returns the same string.
   */
  private val route: String = "fancash_details_screen" + AppUtils.buildQueryString(
      "transactionId" to transactionId
  )
  override fun getRoute(): String = route

  companion object {

    /**
     * The literal {transactionId} placeholder sits where getRoute puts the real id.
     */
    val ROUTE_PATTERN = "fancash_details_screen" + AppUtils.buildQueryString("transactionId" to "{transactionId}")

    val ARGUMENTS = listOf(navArgument("transactionId", WalletSetupFunction(1) as NavArgumentBuilder.() -> Unit))
  }
}
