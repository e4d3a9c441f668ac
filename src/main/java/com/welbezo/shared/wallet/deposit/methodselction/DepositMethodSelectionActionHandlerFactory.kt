/*
 * Builds a deposit method selection action handler for each screen by pairing the wallet
 * dependencies stored at construction with the callback, view state flow, coroutine scope and view
 * data provider passed to invoke. Each invoke creates a new default handler and a new acquisition
 * promo handler, so handlers share the stored dependencies but not per-screen state. Promo
 * navigation goes back through the consumer the screen supplied, so the caller gets every screen
 * action through one callback.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientAction
import com.welbezo.shared.commonpromotionui.actionhandler.EarlyLifePromoInitiatedFrom
import com.welbezo.shared.wallet.deposit.provider.DepositMethodSelectionViewDataProvider
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import kotlinx.coroutines.CoroutineScope
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.wallet.model.WalletError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.TimeZone

/**
 * Holds only dependencies that are shared across screens, and none of them are reassigned after
 * construction.
 */
class DepositMethodSelectionActionHandlerFactory(
  private val actions: WalletDomainActions,
  private val dataRepository: DepositAmountViewDataRepository,
  private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
  private val acquisitionPromoActionHandlerFactory: AcquisitionPromoActionHandlerFactory,
  private val domainWalletConfigAccess: DomainWalletConfigAccess,
) {
  /**
   * The default time zone is read again on each call that omits it. The given viewStateFlow is
   * passed on as localFlow, so the caller and the handler hold the same flow instance.
   */
  operator fun invoke(
    consumer: (DepositMethodSelectionScreenAction) -> Unit,
    viewStateFlow: MutableStateFlow<ViewState<DepositMethodSelectionScreenData, WalletError>>,
    scope: CoroutineScope,
    provider: DepositMethodSelectionViewDataProvider,
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
  ): DepositMethodSelectionActionHandler =
    DefaultDepositMethodSelectionActionHandler(
      consumer = consumer,
      localFlow = viewStateFlow,
      scope = scope,
      actions = actions,
      domainWalletConfigAccess = domainWalletConfigAccess,
      provider = provider,
      timeZone = timeZone,
      dataRepository = dataRepository,
      walletAnalyticDomainActions = walletAnalyticDomainActions,
      acquisitionPromoActionHandler =
        acquisitionPromoActionHandlerFactory.invoke(
          initiatedFrom = EarlyLifePromoInitiatedFrom.FTD_METHOD,
          consumer = { promoAction ->
            // Forward promo navigation as a screen navigation action
            when (promoAction) {
              is AcquisitionPromoClientAction.Navigate ->
                consumer(DepositMethodSelectionScreenAction.Navigate(promoAction.path))
            }
          },
        ),
    )
}
