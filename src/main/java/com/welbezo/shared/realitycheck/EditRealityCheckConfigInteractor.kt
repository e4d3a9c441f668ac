/*
 * Wires the reality-check edit screen. Three local flows link the handler's callbacks to the
 * provider's inputs, and the provider's stream becomes the published screen state. The flows are
 * declared first because property initializers run top to bottom and the provider receives the
 * flow objects when it is built.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.toCorePublisher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.context.GlobalContext

class EditRealityCheckConfigInteractor(
  actionHandlerFactory: EditRealityCheckActionHandlerFactory,
  providerFactory: EditRealityCheckDataProviderFactory
) : ActionsScreenDataCoreInteractor<
  EditRealityCheckScreenData,
  EditRealityCheckAction,
  EditRealityCheckInputAction
  >(
  EditRealityCheckAction.NoAction,
) {

  private val updateInterval = sharedFlow<Int>()
  // Starts false. The handler's loading callback writes it, and the provider reads it as a
  // StateFlow.
  private val isLoading = MutableStateFlow(false)
  private val handlerProviderEvents = sharedFlow<EditRealityActionHandlerProviderEvents>()

  private val provider = providerFactory(
    realityCheckIntervalUpdate = updateInterval,
    isLoading = isLoading,
    handlerProviderEvents = handlerProviderEvents
  )

  override val handler = actionHandlerFactory(
    consumerDelegate,
    { interval -> updateInterval.tryEmit(interval) },
    { changing -> isLoading.value = changing },
    { events -> handlerProviderEvents.tryEmit(events) },
    coreViewModelScope
  )
  // Starts as ViewState.Loading. WhileSubscribed collects the provider's flow only while something
  // observes it.
  override val screenViewData: CorePublisher<ViewState<EditRealityCheckScreenData, Unit>> =
    provider
      .invoke()
      .toCorePublisher(
        coreViewModelScope,
        ViewState.Loading(),
        SharingStarted.WhileSubscribed()
      )

  companion object {
    // Resolves the instance from the global Koin container, so Koin must already be started or the
    // lookup throws.
    fun get(): EditRealityCheckConfigInteractor =
      GlobalContext.get().get<EditRealityCheckConfigInteractor>()
  }
}
