/*
 * Handles instant blackjack settings inputs by saving them through the domain actions on the given
 * coroutine scope. A change to the enabled flag also sends an analytics event to Amplitude, while
 * a game selection only saves the id. Saving runs in a launched coroutine, so handleAction returns
 * before the preference is stored.
 */
package com.welbezo.shared.instantblackjack.settings

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.instantblackjack.domain.actions.InstantBlackjackDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultInstantBlackjackSettingsActionHandler(
  override val consumer: (InstantBlackjackSettingsActionEvent) -> Unit,
  private val scope: CoroutineScope,
  private val instantBlackjackDomainActions: InstantBlackjackDomainActions,
  private val analyticsActions: AnalyticsActions,
) : InstantBlackjackSettingsActionHandler {
  override fun handleAction(input: InstantBlackjackSettingsActionInput) =
    when (input) {
      is InstantBlackjackSettingsActionInput.EnabledChanged -> {
        // The launch is not awaited, so the analytics event below is tracked at once, whether or
        // not the save later succeeds.
        scope.launch { instantBlackjackDomainActions.setInstantBlackjackEnabled(input.enabled) }
        analyticsActions.track(
          AnalyticEvent(
            "instant_blackjack_preferences_updated",
            mapOf(
              "instant_blackjack_status" to CoreAnalyticProperty.createBoolean(input.enabled),
            ),
            listOf(CoreAnalyticsDestination.AMPLITUDE),
          ),
        )
        // Both branches end in Unit so the when expression, and thus handleAction, yields Unit.
        Unit
      }

      is InstantBlackjackSettingsActionInput.GameIdSelected -> {
        scope.launch { instantBlackjackDomainActions.setInstantBlackjackGameId(input.gameId) }
        Unit
      }
    }
}
