/*
 * Produces this screen's state and routes its user input. The provider is called once, during
 * construction. Its result is wrapped as a loaded state in a single-value flow and shared through
 * a publisher seeded with Loading. The handler is built by the factory around the inherited
 * consumerDelegate, so the actions it emits return through this interactor.
 */
package com.welbezo.shared.taxdocuments

import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.taxdocuments.model.TaxDocumentsErrorViewData
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData
import com.welbezo.shared.taxdocuments.provider.TaxDocumentsViewDataProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import org.koin.core.context.GlobalContext

class DefaultTaxDocumentsInteractor(
    private val provider: TaxDocumentsViewDataProvider,
    private val handlerFactory: TaxDocumentsActionHandlerFactory,
) : BaseActionsScreenDataCoreInteractor<
        TaxDocumentsViewData,
        TaxDocumentsErrorViewData,
        TaxDocumentsScreenActions,
        TaxDocumentsScreenInputActions,>(),
    TaxDocumentsInteractor {

    /**
     * The provider runs once, when this property is initialised, not once per subscriber. Because
     * nothing reloads the data, it stays fixed for the life of the interactor.
     */
    override val screenViewData: CorePublisher<ViewState<TaxDocumentsViewData, TaxDocumentsErrorViewData>> =
        flowOf(provider.invoke().toLoadedViewState())
            .toCorePublisher(
                coreViewModelScope,
                ViewState.Loading(),
                SharingStarted.WhileSubscribed()
            )

    /**
     * consumerDelegate comes from the base class, whose constructor runs before this initializer.
     */
    override val handler: InteractorActionHandler<TaxDocumentsScreenActions, TaxDocumentsScreenInputActions> =
        handlerFactory.invoke(consumerDelegate)

    companion object {
        // Resolves from Koin's global container, so Koin must already be started with this class
        // defined.
        fun get(): DefaultTaxDocumentsInteractor = GlobalContext.get().get()
    }
}
