/*
 * Exposes the limits screen state. Each polled limits value becomes loaded view data, or an Error
 * state when it is null, and is written into a local state flow that is then streamed. The action
 * handler is built with that same flow, so it can replace the shown state until the next poll
 * arrives.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limitsV2.model.LimitScreenViewData
import com.welbezo.shared.limitsV2.provider.LimitScreenViewDataViewDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

public class LimitsV2Interactor(
  private val actions: LimitsDomainActions,
  internal val provider: LimitScreenViewDataViewDataProvider,
  handlerFactory: LimitsV2ActionsHandlerFactory,
) : ActionsScreenDataCoreInteractor<LimitScreenViewData, LimitsV2Actions, LimitsV2InputActions>(
  LimitsV2Actions.NoAction,
) {

  /**
   * This must be declared before handler because property initializers run in order and the
   * handler receives this flow.
   */
  internal val _localViewStateFlow = MutableStateFlow<ViewState<LimitScreenViewData, Unit>>(
    ViewState.Loading()
  )

  override val handler =
    handlerFactory(consumerDelegate, _localViewStateFlow, backgroundScope)

  public companion object : CoreInteractorProvider<LimitsV2Interactor>(LimitsV2Interactor::class)

  override val screenViewData: CorePublisher<ViewState<LimitScreenViewData, Unit>> =
    actions
      .pollingLimits
      .transformLatest {
        if (it != null) {
          _localViewStateFlow.value = provider(limits = it).toLoadedViewState()
        } else {
          _localViewStateFlow.value = ViewState.Error(Unit)
        }
        // A StateFlow never completes, so this keeps forwarding local changes until
        // transformLatest cancels it for the next polled value.
        emitAll(_localViewStateFlow)
      }
      .onStart {
        // This runs before the polling flow starts being collected.
        actions.refreshLimitsIfRequired()
      }
      .toCorePublisher(
        coroutineScope = backgroundScope,
        initial = ViewState.Loading()
      )

  override fun onResume() {
    super.onResume()

    coreViewModelScope.launch {
      actions
        .refreshLimits()
    }
  }
}
