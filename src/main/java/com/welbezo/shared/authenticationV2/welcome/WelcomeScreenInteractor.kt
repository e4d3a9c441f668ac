/*
 * Drives the welcome screen. It resets the repository and seeds a mutable state flow with the
 * provider's view data as a loaded state. It publishes that flow to the UI and hands the same flow
 * to the action handler, so handler updates reach the screen. updateEmail sends typed email text
 * to the handler as an input action.
 */
package com.welbezo.shared.authenticationV2.welcome

import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.authenticationV2.welcome.provider.WelcomeScreenViewDataProvider
import com.welbezo.shared.authenticationV2.welcome.repository.WelcomeScreenViewDataRepository
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState

import kotlinx.coroutines.flow.MutableStateFlow

class WelcomeScreenInteractor(
    private val handlerFactory: WelcomeScreenActionHandlerFactory,
    private val provider: WelcomeScreenViewDataProvider,
    private val repository: WelcomeScreenViewDataRepository,
) : ActionsScreenDataCoreInteractor<WelcomeScreenViewData, WelcomeScreenActions, WelcomeScreenInputActions>(WelcomeScreenActions.NoAction) {

    /**
     * This block runs before the property initializers below, because Kotlin runs them in
     * declaration order, so the reset happens before provider() builds the first view data.
     */
    init {
        repository.resetState()
    }

    private val _localViewStateFlow: MutableStateFlow<ViewState<WelcomeScreenViewData, Unit>> =
        MutableStateFlow(provider().toLoadedViewState())

    override val screenViewData: CorePublisher<ViewState<WelcomeScreenViewData, Unit>> =
        _localViewStateFlow.toCorePublisher(coreViewModelScope, ViewState.Loading())

    /**
     * This must stay below _localViewStateFlow, or the factory would receive that flow before it
     * is initialized.
     */
    override val handler: WelcomeScreenActionHandler =
        handlerFactory.invoke(consumerDelegate, _localViewStateFlow, backgroundScope)

    fun updateEmail(value: String) {
        handler.handleAction(WelcomeScreenInputActions.EmailInputChanged(value))
    }

    companion object :
        ActionsCoreInteractorProvider<WelcomeScreenInteractor, WelcomeScreenActions>(WelcomeScreenInteractor::class)
}
