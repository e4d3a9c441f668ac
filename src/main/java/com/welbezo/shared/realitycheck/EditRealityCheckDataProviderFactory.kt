/*
 * Builds the screen's data provider from the domain action services and the three flows the
 * interactor owns. The flows arrive typed as read-only SharedFlow and StateFlow, so the provider
 * observes updates rather than emitting them.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.actions.RealityCheckDomainActions
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class EditRealityCheckDataProviderFactory(
  private val realityCheckDomainActions: RealityCheckDomainActions,
  private val featureConfigDomainActions: FeatureConfigDomainActions,
  private val authenticationDomainActions: AuthenticationDomainActions
) {
  /**
   * Each provider gets a fresh steps object. Arguments follow the provider's own parameter order,
   * not this method's.
   */
  operator fun invoke(
    realityCheckIntervalUpdate: SharedFlow<Int>,
    isLoading: StateFlow<Boolean>,
    handlerProviderEvents: SharedFlow<EditRealityActionHandlerProviderEvents>
  ): EditRealityCheckDataProvider =
    DefaultEditRealityCheckDataProvider(
      realityCheckDomainActions,
      featureConfigDomainActions,
      realityCheckIntervalUpdate,
      authenticationDomainActions,
      handlerProviderEvents,
      isLoading,
      DefaultEditRealityCheckDataProviderSteps()
    )
}
