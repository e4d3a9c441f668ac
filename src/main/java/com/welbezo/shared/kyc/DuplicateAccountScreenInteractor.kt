/*
 * Builds the duplicate-account screen's interactor. The action handler is given the base class's
 * consumer delegate and view-model scope. Screen data comes from one provider call on the masked
 * email. That value is wrapped in a single-item flow, shared lazily and starting as Loading.
 * Instances are resolved through Koin's global context, with the input passed as a parameter.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.kyc.model.DuplicateAccountScreenData
import com.welbezo.shared.kyc.provider.DuplicateAccountScreenProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class DuplicateAccountScreenInteractor(
    val input: DuplicateAccountScreenInput,
    provider: DuplicateAccountScreenProvider,
    authenticationDomainActions: AuthenticationDomainActions,
    biometricsDomainActions: BiometricsDomainActions
) :
    ActionsScreenDataCoreInteractor<
            DuplicateAccountScreenData,
            DuplicateAccountAction,
            DuplicateAccountInput
            >(DuplicateAccountAction.NoAction),
    DuplicateAccountScreenInteractorContract {

    // Property initializers run in order, so the handler's cleanup starts before the provider call
    // below.
    override val handler =
        DuplicateAccountActionHandler(
            consumer = consumerDelegate,
            actions = authenticationDomainActions,
            biometricsDomainActions = biometricsDomainActions,
            scope = coreViewModelScope
        )

    // provider runs once, at construction and not at collection; flowOf only wraps the value it
    // already returned.
    override val screenViewData: CorePublisher<ViewState<DuplicateAccountScreenData, Unit>> = flowOf(
        provider.invoke(
            input.emailMasked
        )
    ).toCorePublisher(
        coroutineScope = coreViewModelScope,
        initial = ViewState.Loading(),
        SharingStarted.Lazily
    )

    companion object : CoreInteractorProvider<DuplicateAccountScreenInteractor>(
        clazz = DuplicateAccountScreenInteractor::class
    ) {

        // Koin must already be started and able to build this class from a
        // DuplicateAccountScreenInput parameter; otherwise the lookup throws.
        fun get(emailMasked: String?): DuplicateAccountScreenInteractor {
            return GlobalContext.get().get(
                parameters = {
                    parametersOf(
                        DuplicateAccountScreenInput(
                            emailMasked = emailMasked
                        )
                    )
                }
            )
        }
    }
}
