/*
 * Runs the What-is-FanCash screen. Each instance keeps a private state flow that starts as
 * Loading. start() asks the view-data provider for content, passing whether to show CTAs, and
 * emits the result. The screen reads that flow through screenViewData, and user input goes to a
 * handler built from the base class's consumer delegate. Instances come from Koin through the
 * companion's get.
 */
package com.welbezo.shared.fancash.whatIsFanCash

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData
import com.welbezo.shared.fancash.whatIsFanCash.provider.WhatIsFanCashViewDataProvider
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class WhatIsFanCashInteractor(
    val input: WhatIsFanCashInteractorArgs,
    private val provider: WhatIsFanCashViewDataProvider,
    featureConfigDomainActions: FeatureConfigDomainActions,
    handlerFactory: WhatIsFanCashActionHandlerFactory
) :
    ActionsScreenDataCoreInteractor<WhatIsFanCashViewData, WhatIsFanCashClientAction, WhatIsFanCashClientInput>(WhatIsFanCashClientAction.NoAction) {

    private val localViewStateFlow: MutableStateFlow<ViewState<WhatIsFanCashViewData, Unit>> =
        MutableStateFlow(ViewState.Loading())

    /**
     * This initializer runs after the base class is constructed, so the consumerDelegate it passes
     * comes from the base class.
     */
    override val handler: WhatIsFanCashActionHandler =
        handlerFactory.invoke(consumerDelegate)

    override val screenViewData: CorePublisher<ViewState<WhatIsFanCashViewData, Unit>> =
        localViewStateFlow.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Eagerly)

    /**
     * This is read once at construction, so a later config change does not update it.
     */
    val isEnabled: Boolean = featureConfigDomainActions.configurations.whatIsFanCashConfig.enabled

    override fun start() {
        // Base setup runs first; until the launched coroutine finishes, subscribers keep seeing
        // Loading.
        super.start()

        coreViewModelScope.launch {
            // Whatever ViewState the provider returns replaces Loading, once for each start()
            // call.
            localViewStateFlow.emit(provider.invoke(input.showCtas))
        }
    }

    companion object : CoreInteractorProvider<WhatIsFanCashInteractor>(WhatIsFanCashInteractor::class) {
        /**
         * The default of true shows the CTAs; each call asks Koin for an instance, with these args
         * as its parameters.
         */
        fun get(showCtas: Boolean = true): WhatIsFanCashInteractor =
            GlobalContext.get().get<WhatIsFanCashInteractor> {
                parametersOf(WhatIsFanCashInteractorArgs(showCtas))
            }
    }
}
