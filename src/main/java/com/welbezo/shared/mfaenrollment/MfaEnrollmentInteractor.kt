/*
 * Drives the MFA enrollment screen from one mutable view-state flow that the screen and the action
 * handler share. The default option is read once at construction. When the flow is first
 * collected, the provider builds loaded data for that option and writes it into the flow. The
 * factory-built handler gets the same flow and option, so its updates reach screenViewData.
 */
package com.welbezo.shared.mfaenrollment

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.provider.GetDefaultSelectedOptionUseCase
import com.welbezo.shared.mfaenrollment.provider.MFAActionHandler
import com.welbezo.shared.mfaenrollment.provider.MFAEnrollmentActionHandlerFactory
import com.welbezo.shared.mfaenrollment.provider.MFAInitialViewDataProvider
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenActions
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart

class MfaEnrollmentInteractor(
    handlerFactory: MFAEnrollmentActionHandlerFactory,
    private val provider: MFAInitialViewDataProvider,
    private val getDefaultSelectedOptionUseCase: GetDefaultSelectedOptionUseCase,
) : ActionsScreenDataCoreInteractor<MFAEnrollmentScreenViewData, MfaEnrollmentScreenActions, MfaEnrollmentScreenInputActions>(
    defaultEvent = MfaEnrollmentScreenActions.NoAction,
), IMfaEnrollmentInteractor {

    override val handler: MFAActionHandler
    override val screenViewData: CorePublisher<ViewState<MFAEnrollmentScreenViewData, Unit>>

    /**
     * Read only once, so the provider and the handler always work with the same option.
     */
    private val selectedOption = getDefaultSelectedOptionUseCase.invoke()

    /**
     * This and selectedOption are declared above init because Kotlin runs property initializers
     * and init blocks in source order. If either were moved below init, it would still be unset
     * when init reads it.
     */
    private var _localViewStateFlow: MutableStateFlow<ViewState<MFAEnrollmentScreenViewData, Unit>> =
        BetslipStringHelpers.LoadingRepositoryFlow()

    init {
        // Loads the initial view data for the selected option once collection starts
        screenViewData = _localViewStateFlow
            .onStart {
                // Overwrites whatever the starting flow held with the provider's result, wrapped
                // as a loaded state. Until then the publisher shows its own initial Loading value.
                _localViewStateFlow.value = provider.invoke(
                    selectedOption = selectedOption
                ).toLoadedViewState()
            }
            .toCorePublisher(
                coroutineScope = coreViewModelScope,
                initial = ViewState.Loading(),
                sharingStarted = SharingStarted.Eagerly,
            )

        handler = handlerFactory(
            consumer = consumerDelegate,
            viewStateFlow = _localViewStateFlow,
            selectedOption = selectedOption,
            scope = coreViewModelScope,
        )
    }

    companion object :
        ActionsCoreInteractorProvider<MfaEnrollmentInteractor, MfaEnrollmentScreenActions>(
            MfaEnrollmentInteractor::class
        )
}
