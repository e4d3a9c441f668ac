/*
 * Drives the withdrawal status screen. The view data comes from a single provider call on the
 * payload, and a Dismiss input becomes a Dismiss action through the handler, which forwards it to
 * the consumer delegate. The current action starts as None. Instances come from Koin, with the
 * payload passed as a parameter.
 */
package com.welbezo.shared.wallet.withdrawalstatus

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.shared.wallet.provider.WithdrawalStatusScreenViewDataProvider
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform

class WithdrawalStatusInteractor(
  private val data: WithdrawalStatusScreenPayloadData,
  private val provider: WithdrawalStatusScreenViewDataProvider,
) :
  ActionsScreenDataCoreInteractor<
    WithdrawalStatusScreenData,
    WithdrawalStatusActions,
    WithdrawalStatusActionInput,
  >(WithdrawalStatusActions.None) {
  override val handler: InteractorActionHandler<WithdrawalStatusActions, WithdrawalStatusActionInput> =
    WithdrawalStatusInteractorHandler(consumerDelegate)
  /**
   * With Lazily sharing, the provider runs only when the first subscriber arrives, and subscribers
   * see Loading until then. The flow emits once, so it shows the payload as it was at that moment.
   */
  override val screenViewData: CorePublisher<ViewState<WithdrawalStatusScreenData, Unit>> =
    flow { emit(provider(data).toLoadedViewState()) }.toCorePublisher(
      coreViewModelScope,
      ViewState.Loading(),
      SharingStarted.Lazily,
    )

  companion object {
    // Koin throws if no definition for this interactor is registered, and the definition must
    // accept the payload parameter.
    fun get(data: WithdrawalStatusScreenPayloadData): WithdrawalStatusInteractor =
      KoinPlatform.getKoin().get { parametersOf(data) }
  }
}
