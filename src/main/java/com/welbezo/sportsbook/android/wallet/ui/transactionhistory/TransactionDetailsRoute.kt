package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import _COROUTINE.AppUtils
import androidx.camera.core.impl.utils.r
import com.welbezo.sportsbook.android.navigation.Destination
import com.welbezo.sportsbook.android.wallet.ui.components.NavArgumentSetup

class TransactionDetailsRoute(
  transactionId: String,
) : Destination {

  /**
   * transactionId is inserted as given. The route is fixed when the object is built.
   */
  override val route: String = "transaction_details_screen" + AppUtils.buildQueryString("transactionId" to transactionId)

  companion object {

    // Keeps the same prefix and key as route, with {transactionId} as the placeholder.
    val ROUTE_PATTERN = "transaction_details_screen" + AppUtils.buildQueryString("transactionId" to "{transactionId}")

    val ARGUMENTS = listOf(r.K("transactionId", NavArgumentSetup(2)))
  }
}
