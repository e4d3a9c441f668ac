/*
 * Decides whether quick bet should be shown from the straight-bet count, parlay availability, a
 * feature flag and the user's preference.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.accountpreferences.AccountPreferencesInteractor
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

internal class DefaultShowQuickBetOnInteractionsUseCase(
  val featureConfigDomainActions: FeatureConfigDomainActions,
  val preferencesInteractor: AccountPreferencesInteractor,
)  : ShowQuickBetOnInteractionsUseCase {

  override fun invoke(straightsSize: Int, parlaysAvailable: Boolean): Boolean {
    val quickBetParlaysEnabled = featureConfigDomainActions.configurations.quickBetParlayConfig.enabled
    // With quick bet not disabled, one straight is always enough. For example, 3 straights with
    // parlays available gives true only when the parlay config is enabled.
    return !preferencesInteractor.isQuickBetDisabled() && ((quickBetParlaysEnabled && (straightsSize == 1 || parlaysAvailable)) || straightsSize == 1)
  }
}
