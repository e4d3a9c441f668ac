/*
 * Builds the KYC reject route from a support initiation source and declares the navigation
 * argument for its {source} segment. Both must match the KYC_REJECT_SCREEN/{source} pattern that
 * addKycDestinations registers.
 */
package com.welbezo.sportsbook.android.kyc

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.sportsbook.android.casino.web.accompanist.LambdaDispatcher
import com.welbezo.sportsbook.android.navigation.RouteProvider

class KycRejectRoute(val source: SupportInitiationSource) : RouteProvider {
  companion object {
    val navArguments: List<NamedNavArgument> = listOf(navArgument("source", LambdaDispatcher(12) as NavArgumentBuilder.() -> Unit))
  }

  override fun getRoute(): String = "KYC_REJECT_SCREEN/$source"
}
