/*
 * Drives the withdrawal screen by keeping one local view-state flow that starts as Loading and is
 * shared by the action handler, the entry provider and the published screen state. When that flow
 * is first collected, the entry provider receives the args, the flow and handler::handleAction.
 * The result is shared eagerly in the core view-model scope. On resume, if a loaded AMOUNT or
 * CHECK screen is waiting on MFA, the handler is told whether MFA succeeded or was cancelled, and
 * the stored MFA values are then reset.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.model.MFAWithdrawalInfo
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.WithdrawalInitiationSource
import com.welbezo.shared.wallet.model.WalletError
import com.welbezo.shared.wallet.provider.WithdrawalEntryProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class WithdrawalInteractor(
    args: WithdrawalArgs,
    handlerFactory: WithdrawalActionHandlerFactory,
    private val walletDomainActions: WalletDomainActions,
    private val withdrawalEntryProvider: WithdrawalEntryProvider,
    private val mfaEnrollmentDomainActions: MfaEnrollmentDomainActions,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
) : BaseActionsScreenDataCoreInteractor<
    WithdrawalScreenData,
    WalletError,
    WithdrawalScreenActions,
    WithdrawalScreenInputActions
    >() {

    // This same instance goes to the handler factory and to the entry provider, so all of them
    // work on the state that screenViewData publishes.
    private val _localViewStateFlow:
        MutableStateFlow<ViewState<WithdrawalScreenData, WalletError>> =
        MutableStateFlow(ViewState.Loading())

    companion object {
        fun handleScreenData(interactor: WithdrawalInteractor, data: WithdrawalScreenData) = interactor.resumeOnScreenData(data)

        // Resolves an interactor from the global Koin container, passing args as the definition
        // parameter.
        fun get(args: WithdrawalArgs): WithdrawalInteractor =
            GlobalContext.get()
                .get {
                    parametersOf(
                        args,
                    )
                }
    }

    // This is initialised before screenViewData because the onStart block there refers to handler.
    override val handler: WithdrawalActionHandler =
        handlerFactory(
            consumerDelegate,
            _localViewStateFlow,
            coreViewModelScope,
        )

    init {
        // Analytics are tracked only when startedFrom is non-null. The when maps each
        // WithdrawalInitiation to the source of the same name, and as an exhaustive expression it
        // fails to compile if a constant goes unmapped.
        args.startedFrom?.let {
            walletAnalyticDomainActions.trackWithdrawalInitiated(
                when (it) {
                    WithdrawalInitiation.SEARCH -> WithdrawalInitiationSource.SEARCH
                    WithdrawalInitiation.ACCOUNT -> WithdrawalInitiationSource.ACCOUNT
                    WithdrawalInitiation.ACCOUNT_ACTIVITY -> WithdrawalInitiationSource.ACCOUNT_ACTIVITY
                    WithdrawalInitiation.DEEPLINK -> WithdrawalInitiationSource.DEEPLINK
                },
            )
        }
    }

    override val screenViewData:
        CorePublisher<ViewState<WithdrawalScreenData, WalletError>> =
        _localViewStateFlow.onStart {
            // Runs when collection starts, which with SharingStarted.Eagerly happens right away in
            // coreViewModelScope, not when a view subscribes.
            withdrawalEntryProvider(
                args,
                _localViewStateFlow,
                handler::handleAction,
            )
        }.toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading(),
            sharingStarted = SharingStarted.Eagerly,
        )

    override fun onResume() {
        // Only a loaded state reaches the MFA check; Loading and error values are skipped.
        _localViewStateFlow.value.onLoadedViewState { handleScreenData(this, it) }
    }

    // The loaded-screen step of onResume (WithdrawalActionRouter kind 0 calls it with the data).
    private fun resumeOnScreenData(it: WithdrawalScreenData) {
        run {
            if (listOf(ScreenType.AMOUNT, ScreenType.CHECK).contains(it.screenType)) {
                // resume after MFA
                val mfaWithdrawalInfoValue = mfaEnrollmentDomainActions.getMFAWithdrawalInfo()
                if (mfaWithdrawalInfoValue.mfaRequired) {
                    // The MFA result counts as a success only when the stored info id equals the
                    // stored attempt id; any other attempt id cancels.
                    if (mfaWithdrawalInfoValue.id ==
                        mfaEnrollmentDomainActions.getMFAWithdrawAttemptId()
                    ) {
                        handler.onMFASuccess(
                            if (mfaWithdrawalInfoValue.isTrustlyInitiated) {
                                WithdrawalScreenInputActions.TrustlyBankSelected(
                                    mfaWithdrawalInfoValue.trustlyId,
                                )
                            } else {
                                WithdrawalScreenInputActions.WithdrawalButtonPressed
                            },
                        )
                    } else {
                        handler.onMFACancel()
                    }
                    // Both values are reset after success or cancel, so mfaRequired becomes false
                    // and a later resume skips this block.
                    mfaEnrollmentDomainActions.setMFAWithdrawAttemptId("")
                    mfaEnrollmentDomainActions.setMFAWithdrawalInfo(MFAWithdrawalInfo("", false, null))
                }
            }
        }
    }

    fun setVenmoAvailable(available: Boolean) = walletDomainActions.setVenmoAvailable(available)
}
