package com.welbezo.sportsbook.android.kyc

import androidx.camera.core.impl.utils.r
import androidx.navigation.NamedNavArgument
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.sportsbook.android.casino.web.accompanist.LambdaDispatcher
import com.welbezo.sportsbook.android.navigation.RouteProvider

class KycRejectRoute(val source: SupportInitiationSource) : RouteProvider {
  companion object {
    val navArguments: List<NamedNavArgument> = listOf(r.K("source", LambdaDispatcher(12)))
  }

  /**
   * The source's string form fills the {source} placeholder; the reject screen matches it against
   * entry names.
   */
  override val route: String = "KYC_REJECT_SCREEN/$source"
}
