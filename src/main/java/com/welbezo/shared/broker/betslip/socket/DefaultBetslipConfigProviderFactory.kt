/*
 * Builds a DefaultBetslipConfigProvider bound to a scope chosen by the caller, passing the same
 * three injected sources to every provider it creates.
 */
package com.welbezo.shared.broker.betslip.socket

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.domain.ldConfig.DomainBetslipConfigAccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

import kotlinx.coroutines.CoroutineScope

class DefaultBetslipConfigProviderFactory(
  private val featureConfigDomainActions: FeatureConfigDomainActions,
  private val accountPreferencesActions: AccountPreferencesActions,
  private val domainBetslipConfigAccess: DomainBetslipConfigAccess
) : BetslipConfigProviderFactory {

  /**
   * Each call makes a new provider that starts its own collecting coroutine in the given scope, so
   * providers sharing a scope still collect the sources separately.
   */
  override fun create(scope: CoroutineScope): BetslipConfigProvider {
    return DefaultBetslipConfigProvider(
      featureConfigDomainActions = featureConfigDomainActions,
      accountPreferencesActions = accountPreferencesActions,
      domainBetslipConfigAccess = domainBetslipConfigAccess,
      scope = scope
    )
  }
}
