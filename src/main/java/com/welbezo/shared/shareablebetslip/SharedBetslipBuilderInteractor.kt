/*
 * Wires one shared-betslip screen. It creates a fresh selection repository and hands that same
 * instance to both the provider and the action handler. It then republishes the provider's view
 * data as the screen state. Because the two share the repository, a leg toggled through the
 * handler is reflected in what the provider emits.
 */
package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData
import com.welbezo.shared.shareablebetslip.providers.DefaultSharedBetslipProvider
import com.welbezo.shared.shareablebetslip.providers.SharedBetslipProviderFactory
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class SharedBetslipBuilderInteractor(
    private val data: String,
    private val providerFactory: SharedBetslipProviderFactory,
    private val sharedBetslipBuilderActionHandlerFactory: SharedBetslipBuilderActionHandlerFactory,
): BaseActionsScreenDataCoreInteractor<
        SharedBetslipBuilderScreenData,
        SharedBetslipErrorScreenData,
        SharedBetslipConsumerActions,
        SharedBetslipActionInputs,
        >() {

    /**
     * Must stay declared before provider and handler, because property initializers run in order
     * and both read this value.
     */
    private val selectionRepository = DefaultSelectedSharedSelectionsRepository()
    private val provider: DefaultSharedBetslipProvider = providerFactory.create(selectionRepository)
    override val handler = sharedBetslipBuilderActionHandlerFactory.create(
        consumerDelegate = consumerDelegate,
        selectionRepository = selectionRepository
    )

    /**
     * Starts in Loading. It collects the provider only while someone subscribes, and the
     * collection is scoped to the interactor's view-model scope.
     */
    override val screenViewData: CorePublisher<ViewState<SharedBetslipBuilderScreenData, SharedBetslipErrorScreenData>> = provider.viewData.toCorePublisher(
        coreViewModelScope,
        ViewState.Loading(),
        SharingStarted.WhileSubscribed()
    )
    companion object {
        // Resolves the interactor from Koin, passing the shared link data as a parameter
        fun get(data: String) = GlobalContext.get().get<SharedBetslipBuilderInteractor>(parameters = { parametersOf(data) })
    }

}
