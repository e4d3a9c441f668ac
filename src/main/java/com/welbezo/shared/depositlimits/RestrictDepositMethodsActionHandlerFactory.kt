/*
 * Builds a handler for the deposit-method limit screen on each call, combining the shared domain
 * actions and view-data provider held here with a screen's callback, state flow and coroutine
 * scope.
 */
package com.welbezo.shared.depositlimits

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.depositlimits.provider.RestrictDepositMethodsViewDataProvider
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class RestrictDepositMethodsActionHandlerFactory(
    val featureConfigDomainActions: FeatureConfigDomainActions,
    val provider: RestrictDepositMethodsViewDataProvider,
    val walletDomainActions: WalletDomainActions,
){
    /**
     * Each call returns a new default handler; the interactor passes its consumer delegate, local
     * view-state flow and background scope.
     */
    operator fun invoke(
        consumer: (DepositMethodLimitScreenActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<RestrictDepositMethodsViewData, Unit>>,
        scope: CoroutineScope
    ): RestrictDepositMethodsActionHandler = DefaultRestrictDepositMethodsActionHandler(consumer, viewStateFlow, scope, featureConfigDomainActions, provider, walletDomainActions)

}
