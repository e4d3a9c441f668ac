/*
 * Translates responsible-gaming gate actions into UI effects. Submit failures post a banner
 * message through a coroutine launched on the supplied scope. Success and logout both end the gate
 * through onComplete, with true only for a successful submit. None is ignored.
 */
package com.welbezo.sportsbook.android.responsiblegaming.launch

import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateAction
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GateActionCollector(
  private val coroutineScope: CoroutineScope,
  private val onComplete: (didSubmit: Boolean) -> Unit,
  private val bannerHostState: BannerHostState,
) : suspend (ResponsibleGamingGateAction) -> Unit {

  override suspend fun invoke(action: ResponsibleGamingGateAction) {
    when (action) {
      ResponsibleGamingGateAction.None -> {}

      ResponsibleGamingGateAction.SubmitLimitsFailure.InvalidInputs -> {
        // Launched rather than awaited, so invoke returns without waiting for the banner.
        coroutineScope.launch {
          bannerHostState.showBanner("One or more of your inputs are invalid. Check any new amounts and try again.")
        }
      }

      ResponsibleGamingGateAction.SubmitLimitsFailure.Unknown -> {
        coroutineScope.launch {
          bannerHostState.showBanner("Something went wrong. Please try again later.")
        }
      }

      ResponsibleGamingGateAction.SubmitLimitsSuccess -> onComplete(true)

      // Logout also completes the gate, but reports false.
      ResponsibleGamingGateAction.OnLogout -> onComplete(false)
    }
  }
}
