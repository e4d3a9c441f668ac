/*
 * Builds the screen's action handler by pairing the reality-check domain actions with callbacks
 * and a coroutine scope that the interactor supplies.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.limits.domain.actions.RealityCheckDomainActions
import kotlinx.coroutines.CoroutineScope

class EditRealityCheckActionHandlerFactory(
  private val realityCheckDomainActions: RealityCheckDomainActions
) {
  /**
   * Arguments go to the default handler in its own order, with provider events before the loading
   * callback.
   */
  operator fun invoke(
    consumer: (EditRealityCheckAction) -> Unit,
    updateInterval: (Int) -> Unit,
    isLoadingUpdate: (Boolean) -> Unit,
    updateProviderEvents: (EditRealityActionHandlerProviderEvents) -> Unit,
    coroutineScope: CoroutineScope
  ): EditRealityCheckActionHandler =
    DefaultEditRealityCheckActionHandler(
      realityCheckDomainActions,
      coroutineScope,
      consumer,
      updateInterval,
      updateProviderEvents,
      isLoadingUpdate
    )
}
