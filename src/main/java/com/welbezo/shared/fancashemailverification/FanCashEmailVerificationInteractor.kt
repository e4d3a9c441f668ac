/*
 * Backs the email-verification screen. The provider's flow is converted into a StateFlow in the
 * core view-model scope, then wrapped as a core publisher for the screen to observe. Resend
 * requests go straight to the domain actions. The companion lets callers obtain instances by
 * class.
 */
package com.welbezo.shared.fancashemailverification

import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.fancashemailverification.domain.actions.FanCashEmailVerificationDomainActions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class FanCashEmailVerificationInteractor internal constructor(
    provider: FanCashEmailVerificationDataProvider,
    private val fanCashEmailVerificationDomainActions: FanCashEmailVerificationDomainActions,
) : ScreenDataCoreInteractor<FanCashEmailVerificationPageViewData, FanCashEmailVerificationFeatureDisabled, Unit>(),
    IFanCashEmailVerificationInteractor {
    /**
     * WhileSubscribed runs the upstream polling only while something collects, and it keeps the
     * last value, so a returning subscriber sees the latest state at once. Before the first
     * emission, subscribers see Loading.
     */
    override val screenViewData: CorePublisher<ViewState<FanCashEmailVerificationPageViewData, FanCashEmailVerificationFeatureDisabled>> =
        provider
            .invoke()
            .stateIn(
                scope = coreViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ViewState.Loading()
            )
            .toCorePublisherWithState(coroutineScope = coreViewModelScope)

    /**
     * Only delegates and returns nothing. Any visible change reaches the screen through the polled
     * state stream.
     */
    override suspend fun resendWelcomeEmail() {
        fanCashEmailVerificationDomainActions.resendWelcomeEmail()
    }

    /**
     * The companion is the entry point through which callers obtain instances by class.
     */
    companion object : CoreInteractorProvider<FanCashEmailVerificationInteractor>(
        FanCashEmailVerificationInteractor::class
    )
}
