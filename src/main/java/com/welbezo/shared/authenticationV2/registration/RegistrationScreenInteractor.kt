/*
 * Builds the registration screen's interactor around one local view-state flow that starts in
 * loading. The interactor exposes that flow to the UI as screenViewData and hands the same flow to
 * the handler from the factory, together with the consumer delegate and background scope.
 */
package com.welbezo.shared.authenticationV2.registration

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import kotlin.Unit

/**
 * NoAction is passed to the base class as the starting action.
 */
class RegistrationScreenInteractor(
    private val handlerFactory: RegistrationScreenActionHandlerFactory,
) : ActionsScreenDataCoreInteractor<RegistrationScreenViewData, RegistrationScreenActions, RegistrationScreenInputActions>(
    RegistrationScreenActions.NoAction
)  {

    companion object : ActionsCoreInteractorProvider<RegistrationScreenInteractor, RegistrationScreenActions>(
        RegistrationScreenInteractor::class
    )

    private val _localViewStateFlow = BetslipStringHelpers.createLoadingFlow<RegistrationScreenViewData>()

    /**
     * ViewState.Loading() is the initial value published in coreViewModelScope.
     */
    override val screenViewData: CorePublisher<ViewState<RegistrationScreenViewData, Unit>> = _localViewStateFlow.toCorePublisher(
        coreViewModelScope, ViewState.Loading()
    )
    /**
     * Declared after _localViewStateFlow on purpose, because Kotlin runs property initializers in
     * order and moving this one above would hand the factory a null flow.
     */
    override val handler: RegistrationScreenActionHandler =
        handlerFactory.invoke(consumerDelegate, _localViewStateFlow, backgroundScope)
}
