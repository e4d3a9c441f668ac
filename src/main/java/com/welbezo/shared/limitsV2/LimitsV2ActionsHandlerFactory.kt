/*
 * Builds a LimitsV2ActionsHandler for a screen. The provider, domain actions, analytics actions
 * and repository are fixed when the factory is built. The consumer callback, view-state flow and
 * scope are given on each invoke call, and everything is passed to DefaultLimitsV2ActionsHandler.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limitsV2.model.LimitScreenViewData
import com.welbezo.shared.limitsV2.provider.LimitScreenViewDataViewDataProvider
import com.welbezo.shared.limitsV2.repository.AddLimitsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

public class LimitsV2ActionsHandlerFactory(
  private val provider: LimitScreenViewDataViewDataProvider,
  private val actions: LimitsDomainActions,
  private val limitsAnalyticDomainActions: LimitsAnalyticDomainActions,
  private val repository: AddLimitsRepository,
) {
  /**
   * Each call creates a new handler. It gets the same state flow the caller renders from, so
   * states it writes show up on screen.
   */
  public operator fun invoke(
    consumer: (LimitsV2Actions) -> Unit,
    viewStateFlow: MutableStateFlow<ViewState<LimitScreenViewData, Unit>>,
    scope: CoroutineScope,
  ): LimitsV2ActionsHandler =
    DefaultLimitsV2ActionsHandler(
      consumer,
      viewStateFlow,
      scope,
      actions,
      provider,
      limitsAnalyticDomainActions,
      repository,
    )
}
