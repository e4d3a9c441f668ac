/*
 * Builds the wire-transfer screen state from the live wire-transfer config. The handler is created
 * from the factory with the consumer delegate, and it is also passed to the provider, so the page
 * data it builds can route user actions back through it. screenViewData turns each config emission
 * into page state with the provider and holds the latest value in the view-model scope.
 */
package com.welbezo.shared.wallet

import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.model.WireTransferPageViewData
import com.welbezo.shared.wallet.provider.WireTransferActionHandler
import com.welbezo.shared.wallet.provider.WireTransferActionHandlerFactory
import com.welbezo.shared.wallet.provider.WireTransferPageViewDataProvider
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

public class WireTransferInteractor(
    private val provider: WireTransferPageViewDataProvider,
    private val wireTransferActionHandlerFactory: WireTransferActionHandlerFactory,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
) : ActionsScreenDataCoreInteractor<WireTransferPageViewData, WireTransferScreenActions, WireTransferScreenActions>(
    defaultEvent = WireTransferScreenActions.None,
),
    IWireTransferInteractor {
    /**
     * This is declared before screenViewData, although the cold flow below reads it only once
     * collection begins.
     */
    override val handler: WireTransferActionHandler =
        wireTransferActionHandlerFactory.invoke(
            consumer = consumerDelegate,
        )
    /**
     * mapLatest drops an unfinished transform when a newer config arrives, so stale config never
     * overwrites newer page data. stateIn with Lazily starts collecting on the first subscriber
     * and keeps going afterwards; until the provider returns, the value is ViewState.Loading.
     */
    override val screenViewData: CorePublisher<ViewState<WireTransferPageViewData, Unit>> =
        flow {
            // Rebuild the page data whenever the wire transfer config changes
            emitAll(
                domainWalletConfigAccess
                    .wireTransferConfigFlow
                    .mapLatest { wireTransferDto ->
                        provider.invoke(
                            config = wireTransferDto,
                            handler = handler,
                        )
                    },
            )
        }.stateIn(coreViewModelScope, SharingStarted.Lazily, ViewState.Loading())
            .toCorePublisherWithState(coroutineScope = coreViewModelScope)

    public companion object : ActionsCoreInteractorProvider<WireTransferInteractor, WireTransferScreenActions>(WireTransferInteractor::class)
}
