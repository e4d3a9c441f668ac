package com.welbezo.shared.authenticationV2.mfa

import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.authenticationV2.mfa.provider.MFAScreenViewDataProvider
import com.welbezo.shared.authenticationV2.mfa.repository.MFAScreenViewDataRepository
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.di.MFAScreenInteractorScopedProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart

/**
 * The [MFAScreenInteractor] manages the state and actions associated with the MFA screen.
 *
 * @property handlerFactory the factory used to create the [MFAScreenActionHandler].
 * @property provider the provider of the MFA screen view data.
 * @property repository the repository holding the MFA screen state; it is reset on creation.
 */
class MFAScreenInteractor(
    private val handlerFactory: MFAScreenActionHandlerFactory,
    private val provider: MFAScreenViewDataProvider,
    private val repository: MFAScreenViewDataRepository
) : BaseActionsScreenDataCoreInteractor<MFAScreenViewData, Unit, MFAScreenActions, MFAScreenInputActions>(),
    MFAScreenInteractorContract {

    companion object : MFAScreenInteractorScopedProvider<MFAScreenInteractor>(MFAScreenInteractor::class) {
        const val MFA_SCOPE_ID = "MFAScreenInteractor"
    }

    /**
     * Runs before any other initializer, so the repository is reset before the provider is first
     * read.
     */
    init {
        repository.resetState()
    }

    override val handler: MFAScreenActionHandler
    private val _localViewStateFlow = MutableStateFlow<ViewState<MFAScreenViewData, Unit>>(ViewState.Loading())

    override val screenViewData: CorePublisher<ViewState<MFAScreenViewData, Unit>> = _localViewStateFlow
        .onStart {
            _localViewStateFlow.value = provider.invoke().toLoadedViewState()
        }
        .toCorePublisher(coreViewModelScope, initial = ViewState.Loading())

    /**
     * Must stay below the declaration of _localViewStateFlow. Initializers run in declaration
     * order, and earlier the flow would not yet be assigned.
     */
    init {
        handler = handlerFactory.invoke(consumerDelegate, _localViewStateFlow, backgroundScope)
    }
}
