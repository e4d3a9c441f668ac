/*
 * Drives the conversion result screen. start() asks the view data provider for a view state and
 * publishes it through screenViewData, which shows Loading until then. User input goes to a
 * handler that the factory builds around the base class's consumerDelegate. The base class starts
 * with NoAction as its initial action.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultActionHandler
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultActionHandlerFactory
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientAction
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ResultViewDataProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted

public class FanCashConvertV2ResultInteractor public constructor(handlerFactory: FanCashConvertV2ResultActionHandlerFactory, provider: FanCashConvertV2ResultViewDataProvider) : ActionsScreenDataCoreInteractor<FanCashConvertV2ResultViewData, FanCashConvertV2ResultClientAction, FanCashConvertV2ResultClientInput>(FanCashConvertV2ResultClientAction.NoAction), FanCashConvertV2ResultInteractorInterface {
  private val provider: FanCashConvertV2ResultViewDataProvider

  /**
   * The only writer is start(). Observers see it only through screenViewData.
   */
  private val _localViewStateFlow: MutableStateFlow<ViewState<FanCashConvertV2ResultViewData, Unit>>

  public override val screenViewData: CorePublisher<ViewState<FanCashConvertV2ResultViewData, Unit>>

  public override val handler: FanCashConvertV2ResultActionHandler

  init {
    this.provider = provider
    this._localViewStateFlow = BetslipStringHelpers.newMutableStateFlow()
    // Subscribers get ViewState.Loading until start() writes a value. SharingStarted.Lazily starts
    // sharing at the first subscriber and keeps it active afterwards.
    this.screenViewData = this._localViewStateFlow.toCorePublisher(this.coreViewModelScope, ViewState.Loading(), SharingStarted.Lazily)
    // The factory receives consumerDelegate, which is inherited from the base class, so the
    // handler is tied to this interactor instance.
    this.handler = handlerFactory.invoke(this.consumerDelegate)
  }

  /**
   * Each call runs the provider again and replaces whatever state was published before.
   */
  public override fun start() {
    this._localViewStateFlow.value = this.provider.invoke()
  }

  /**
   * Instances are obtained through CoreInteractorProvider, keyed by this class.
   */
  public companion object : CoreInteractorProvider<FanCashConvertV2ResultInteractor>(FanCashConvertV2ResultInteractor::class)
}
