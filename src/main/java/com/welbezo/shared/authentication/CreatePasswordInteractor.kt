/*
 * Builds the create-password screen interactor. It seeds a local state flow with the provider's
 * data for an empty input, then exposes that flow to observers as a publisher that starts in
 * Loading. It hands the same flow to an action handler together with the login and domain
 * dependencies. Updates the handler makes to the shared flow therefore reach the screen directly.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.authentication.providers.CreatePasswordViewDataProvider
import com.welbezo.shared.authentication.providers.LoginResponseProvider
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.MutableStateFlow

internal class CreatePasswordInteractor(
    private val provider: CreatePasswordViewDataProvider,
    private val loginResponseProvider: LoginResponseProvider,
    private val actions: AuthenticationDomainActions
) :
    ActionsScreenDataCoreInteractor<CreatePasswordScreenData,
            CreatePasswordActions,
            CreatePasswordInputActions,
            >(CreatePasswordActions.NoAction) {

    override val handler: CreatePasswordActionHandler
    override val screenViewData: CorePublisher<ViewState<CreatePasswordScreenData, Unit>>
    /**
     * Declared above the init block, so it is already set when the publisher and the handler are
     * built from it, because property initializers run in declaration order.
     */
    private val _localViewStateFlow = MutableStateFlow<ViewState<CreatePasswordScreenData, Unit>>(
        provider.invoke("").toLoadedViewState()
    )

    init {
        screenViewData = _localViewStateFlow.toCorePublisher(
            coreViewModelScope,
            ViewState.Loading()
        )
        handler = CreatePasswordActionHandler(
            consumerDelegate,
            coreViewModelScope,
            _localViewStateFlow,
            provider,
            loginResponseProvider,
            actions
        )
    }

    companion object :
        ActionsCoreInteractorProvider<CreatePasswordInteractor, CreatePasswordActions>(CreatePasswordInteractor::class)
}
