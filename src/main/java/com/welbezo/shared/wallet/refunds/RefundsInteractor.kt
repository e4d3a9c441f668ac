/*
 * Builds the refund screen's state from the repository's selected refund and publishes it.
 * Construction resets the repository, derives one starting ViewState, and shares its
 * MutableStateFlow with the handler from the factory, so handled actions can replace what
 * screenViewData republishes.
 */
package com.welbezo.shared.wallet.refunds

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.refunds.provider.RefundsScreenDataProvider
import com.welbezo.shared.wallet.refunds.repository.RefundsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class RefundsInteractor(
    args: RefundsArgs,
    handlerFactory: RefundsActionsHandlerFactory,
    private val provider: RefundsScreenDataProvider,
    private val repository: RefundsRepository,
) : ActionsScreenDataCoreInteractor<RefundsScreenData, RefundsActions, RefundsInputActions>(
    RefundsActions.NoAction
) {
    companion object {
        fun get(args: RefundsArgs): RefundsInteractor {
            // Koin's global container supplies the instance, with args passed through
            // parametersOf.
            return GlobalContext.get().get(parameters = { parametersOf(args) })
        }
    }

    private val _localViewStateFlow: MutableStateFlow<ViewState<RefundsScreenData, Unit>>
    override val handler: RefundsActionsHandler

    init {
        // reset current state
        repository.resetState()

        // Read after resetState, so this is the selection as it stands once the reset has run.
        val currentRefund = repository.selectedRefund
        // A missing selection gives Error(Unit); a present one goes through the provider and is
        // wrapped as a loaded state.
        val screenData: ViewState<RefundsScreenData, Unit> = currentRefund?.let {
            provider.invoke(it).toLoadedViewState()
        } ?: ViewState.Error(Unit)

        _localViewStateFlow = MutableStateFlow<ViewState<RefundsScreenData, Unit>>(screenData)
        // The handler gets the same flow that screenViewData publishes, so any state it writes
        // reaches the screen.
        handler = handlerFactory.invoke(consumerDelegate, _localViewStateFlow, coreViewModelScope)
    }
    /**
     * This initializer must stay below the init block: Kotlin runs initializers in order, and the
     * flow is assigned only inside init.
     */
    override val screenViewData: CorePublisher<ViewState<RefundsScreenData, Unit>> = _localViewStateFlow.toCorePublisher(coreViewModelScope, ViewState.Loading())
}
