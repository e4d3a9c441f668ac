/*
 * Refreshes the account screen's domain data when started and streams the provider's view data
 * into a local flow, which screenViewData shares with the screen. start() fires refreshes for fan
 * cash, offers, limits and referrals. It then connects provider() to the local flow, replacing any
 * earlier connection. When the published flow starts, an educator prompt for the "ACCOUNT" page is
 * looked up. If one is found, it is sent as a Navigate action through consumerDelegate, the same
 * delegate the handler is built from.
 */
package com.welbezo.shared.accountdetails

import com.welbezo.android.betslip.components.BetslipStringHelpers.createLoadingFlow
import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsV2DomainActions
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.accountdetails.providers.AccountDetailsV2ViewDataProvider
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.educatorprompt.EducatorPromptService
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Defines the interactor for the AccountDetails screen.
 * This is responsible for figuring out what action to take when events occur.
 */
class AccountDetailsV2Interactor(
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val offersDomainActions: OffersDomainActions,
    private val limitsDomainActions: LimitsDomainActions,
    private val accountDomainActions: AccountDetailsV2DomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
    handlerFactory: AccountDetailsV2ActionHandlerFactory,
    private val provider: AccountDetailsV2ViewDataProvider,
    private val educatorPromptService: EducatorPromptService
) : ActionsScreenDataCoreInteractor<AccountDetailsV2ViewData, AccountDetailsV2ClientAction, AccountDetailsV2ClientInput>(
    defaultEvent = AccountDetailsV2ClientAction.NoAction
),
    AccountDetailsV2InteractorContract {

    /**
     * Stays in its initial state until start() launches the collection of provider() into it.
     */
    private val _localViewStateFlow = createLoadingFlow<AccountDetailsV2ViewData>()

    /**
     * Holds the running provider collection, so a repeated start() can cancel it and only one
     * emitAll feeds the flow at a time.
     */
    private var providerJob: Job? = null

    /**
     * The onStart block runs before the local flow is collected, so a prompt's Navigate action can
     * go out before any provider data reaches the screen.
     */
    override val screenViewData: CorePublisher<ViewState<AccountDetailsV2ViewData, Unit>> =
        _localViewStateFlow.onStart {
            val educatorPrompt = educatorPromptService.getPromptForPage("ACCOUNT", null)

            // A null prompt sends no action and the screen shows as normal.
            educatorPrompt?.let { consumerDelegate(AccountDetailsV2ClientAction.Navigate(it)) }
        }.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Lazily)

    override val handler: AccountDetailsV2ActionHandler =
        handlerFactory(consumerDelegate)

    /**
     * Reads the authentication state on every call, with no caching.
     */
    fun isUserLoggedIn(): Boolean {
        return authenticationDomainActions.isUserLoggedIn
    }

    override fun start() {
        super.start()
        fanCashDomainActions.retry()
        offersDomainActions.refreshMetadata()
        // Runs in its own coroutine, so the limits refresh does not hold up the referral refresh
        // or the provider hookup below it.
        coreViewModelScope.launch {
            limitsDomainActions.refreshLimitsIfRequired()
        }
        accountDomainActions.refreshReferrals()
        // Cancelling first stops a second start() from leaving two collectors emitting into the
        // same flow.
        providerJob?.cancel()
        providerJob = coreViewModelScope.launch {
            // Suspends while provider() emits and ends when that flow completes or the job is
            // cancelled.
            _localViewStateFlow.emitAll(provider())
        }
    }

    companion object
        : CoreInteractorProvider<AccountDetailsV2Interactor>(AccountDetailsV2Interactor::class)
}
