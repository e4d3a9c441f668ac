/*
 * Drives the responsible gaming tools end to end. Each test takes interactors from the global Koin
 * context, acts on them as their screens would, waits for view states, and reads the activity
 * history rows. Before each test, logIn adjusts AppConfig, bootstraps the NJ feature
 * configuration, creates an account through the authentication data source and logs in. After each
 * test the server is closed and Koin is stopped. Waiting goes through await, which advances the
 * Robolectric main looper, and loaded, which waits for ViewState.Loaded.
 */
package com.welbezo.shared.responsiblegaming

import android.os.Looper
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.providers.LoginResponseProvider
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.bootstrap.FeatureConfigurationBootstrapDelegate
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.limits.LimitsInteractor
import com.welbezo.shared.limits.SetLimitsInteractor
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor
import com.welbezo.shared.realitycheck.EditRealityCheckInputAction
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionResult
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionUserData
import com.welbezo.shared.timeout.TimeoutInputActions
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.time.Duration

/**
 * The responsible gaming tools of a logged-in account, through the view models (interactors) that their screens get from
 * Koin after the app's start, with the stand-in server as ATS; what each tool did shows in the activity history.
 */
@RunWith(RobolectricTestRunner::class)
class ResponsibleGamingToolsTest {
    /**
     * The server starts when the test instance is created, on port 8080, before logIn runs; stop()
     * closes it.
     */
    private val server = StandInServer(8080).start()
    /**
     * koin and auth are getters, so they are resolved again from the current global context on
     * every use rather than captured once.
     */
    private val koin get() = GlobalContext.get()
    private val auth get() = koin.get<AuthenticationDomainActions>()

    @Before
    fun logIn() = runBlocking {
        // These AppConfig fields are set first, before the bootstrap, session and login calls
        // below.
        koin.get<AppConfig>().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" }
        // The part of the app's bootstrap that the login reads: the feature configuration of the state.
        koin.get<FeatureConfigurationBootstrapDelegate>().bootstrap(BootstrapDelegateRequest(regionCode = "NJ", userId = null))
        val fanId = koin.get<AuthenticationDataSource>()
        // createAccount needs the session id from initializeSession. The cast fails setup if the
        // session call did not succeed.
        val session = (fanId.initializeSession(EMAIL) as DataResult.Success).data.sessionId
        assertTrue(fanId.createAccount("challenge", EMAIL, PASSWORD, session) is DataResult.Success)
        // Every test starts logged in, because setup asserts that this login succeeds.
        assertTrue(login() is LoginResult.Success)
    }

    @After
    fun stop() {
        server.close()
        stopKoin()
    }

    /** As the login screens do: the email, then the password. */
    private suspend fun login(): LoginResult {
        // The tests also call this after a timeout or a self-exclusion; the refused result is then
        // a FailedWithErrorViewData that carries the error title.
        auth.submitEmail(EMAIL)
        return koin.get<LoginResponseProvider>()(PASSWORD, null)
    }

    @Test
    fun aDepositLimitSetFromTheLimitsScreenIsInTheActivityHistory() {
        // Limits: "Deposit limit" opens the set-limit screen for deposits, which offers the periods; "Daily", then $50.
        loaded(LimitsInteractor.get().screenViewData).limits.single { it.title == "Deposit limit" }.navigate()
        // It is fetched after navigate(), so it serves the set-limit screen that navigation opened
        // for deposits.
        val setLimit = SetLimitsInteractor.get()
        loaded(setLimit.screenViewData).limits.single { it.title == "Daily" }.itemSelected()
        // setLimitAmount suspends and returns whether the limit was applied. The 50f amount shows
        // in the history as $50.00.
        assertTrue(runBlocking { setLimit.setLimitAmount(50f) })
        assertEquals(listOf("Daily deposit limit applied" to "$50.00"), history())
    }

    @Test
    fun aTimeoutLogsTheAccountOutUntilItsEnd() {
        val timeout = TimeoutInteractor.get()
        // The value 3 shows in the history as "3 days".
        timeout.handler.handleAction(TimeoutInputActions.TimeoutValueChanged(3))
        timeout.handler.handleAction(TimeoutInputActions.SetTimeout)
        // The timeout screen first has to reach its logging-out state; the auth status is then
        // polled until it reads NotAuthenticated with cause TIMEOUT.
        await { (timeout.screenViewData.value as? ViewState.Loaded)?.viewData is TimeoutScreenViewData.TimeoutLoggingOut }
        // Each poll subscribes again and takes the first status that is emitted.
        await { runBlocking { auth.observeAuthenticationChanges().first() } == AuthenticationStatus.NotAuthenticated(LogoutCause.TIMEOUT) }
        // The account can't log in again until its timeout ends.
        assertEquals("Your account is timed-out", (runBlocking { login() } as LoginResult.FailedWithErrorViewData).viewData.title)
        assertEquals(listOf("Time out submitted" to "3 days"), history())
    }

    @Test
    fun selfExclusionNeedsTheAccountsIdentityOnFileAndEndsItsSession() = runBlocking {
        // The name, address and SSN digits match the KYC data confirmed below, so the second
        // attempt passes the identity check.
        val form = SelfExclusionUserData("1 Main St", "", "Fan", "Example", "1990-07-04", "Newark", "NJ", "07102", "1234", "1")
        val exclusion = SelfExclusionInteractor.get()
        // An account whose identity hasn't been checked is refused before anything is sent.
        assertTrue(exclusion.setExclusion(form) is SelfExclusionResult.Error)
        // The birth date is written without separators here, but as 1990-07-04 in the exclusion
        // form.
        val person = KycDomainData("Fan", "Example", "07041990", "5555550100", KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), SSNData("1234"))
        assertTrue(koin.get<KycDomainActions>().confirmKYC(person, "", null, KycVariant.SINGLE_PAGE) is DataResult.Success)
        // The registration status is refreshed after KYC is confirmed and before the retry that
        // must succeed.
        auth.updateRegistrationStatus()
        assertEquals(SelfExclusionResult.Success, exclusion.setExclusion(form))
        // A successful self-exclusion logs the account out with cause SELF_EXCLUSION, and the next
        // login is refused with its own title.
        assertEquals(AuthenticationStatus.NotAuthenticated(LogoutCause.SELF_EXCLUSION), auth.observeAuthenticationChanges().first())
        assertEquals("Your self-exclusion is active", (login() as LoginResult.FailedWithErrorViewData).viewData.title)
    }

    @Test
    fun aRealityCheckIntervalAppliedIsInTheActivityHistory() {
        val realityCheck = EditRealityCheckConfigInteractor.get()
        // The screen's data is published while the screen watches it.
        val screen = CoroutineScope(Dispatchers.Unconfined).apply { launch { realityCheck.screenViewData.collect {} } }
        val options = loaded(realityCheck.screenViewData).timeOptions.options
        // Any option that is not already selected will do; the applied interval is later read from
        // the button's action, not from this option.
        val other = options.first { !it.selected }
        realityCheck.handler.handleAction(other.action)
        // The button only carries ApplyIntervalUpdate once the new choice has been processed, so
        // the test waits for it before pressing.
        await { (realityCheck.screenViewData.value as? ViewState.Loaded)?.viewData?.buttonWithAction?.action is EditRealityCheckInputAction.ApplyIntervalUpdate }
        val apply = loaded(realityCheck.screenViewData).buttonWithAction.action as EditRealityCheckInputAction.ApplyIntervalUpdate
        realityCheck.handler.handleAction(apply)
        await { history().isNotEmpty() }
        screen.cancel()
        // The expected value is built from apply.intervalSelection, so the check holds whichever
        // option was picked.
        assertEquals(listOf("Reality checks applied" to "Every ${apply.intervalSelection} min"), history())
    }

    @Test
    fun aDepositMethodRestrictedMovesToTheRestrictedOnesAndIsInTheActivityHistory() {
        val restrict = RestrictDepositMethodsInteractor.get()
        // PAYPAL must start among the available methods, so that its move to the restricted list
        // can be seen.
        assertTrue(loaded(restrict.screenViewData).availableMethods!!.methods.any { it.id == "PAYPAL" })
        // The check toggle comes before the bottom-sheet confirmation, both for PAYPAL. The
        // restricted list is then awaited, because the change is not applied synchronously.
        restrict.handler.handleAction(DepositMethodLimitScreenInputActions.DepositMethodCheckToggled("PAYPAL", true))
        restrict.handler.handleAction(DepositMethodLimitScreenInputActions.ConfirmRestrictionBottomSheetClicked("PAYPAL"))
        await { loaded(restrict.screenViewData).restrictedMethods?.methods?.map { it.id } == listOf("PAYPAL") }
        assertTrue(loaded(restrict.screenViewData).availableMethods!!.methods.none { it.id == "PAYPAL" })
        // The history shows the method's display name, PayPal, not its id.
        assertEquals(listOf("Deposit method restricted" to "PayPal"), history())
    }

    @Test
    fun withdrawalCancellationsRestrictedAreInTheActivityHistory() {
        val restrict = RestrictWithdrawalCancellationInteractor.get()
        assertTrue(!loaded(restrict.screenViewData).isToggleOn)
        // The screen's handler has loaded the account's limits and made the withdrawal cancellation limit the one it sets.
        await { koin.get<LimitsDomainActions>().workingLimitType == LimitType.WITHDRAWAL_CANCELLATION }
        // The restriction is applied by toggling and then confirming in the bottom sheet. The
        // toggle reading on is what signals that the change landed.
        restrict.handler.handleAction(RestrictWithdrawalCancellationScreenInputActions.RestrictButtonToggled)
        restrict.handler.handleAction(RestrictWithdrawalCancellationScreenInputActions.BottomSheetConfirmPressed)
        await { loaded(restrict.screenViewData).isToggleOn }
        assertEquals(listOf("Withdrawal cancellation limit" to "Restricted"), history())
    }

    /** The activity history screen's rows: what was done, and its value. */
    private fun history() = loaded(LimitHistoryInteractor.get().screenViewData).limitsHistory.map { it.leftText.title to it.rightText.title.text }

    /**
     * Waits for Loaded and then casts. If the flow never loads, the failure message prints its
     * current value.
     */
    private fun <T> loaded(flow: StateFlow<ViewState<T, *>>): T {
        await({ "${flow.value}" }) { flow.value is ViewState.Loaded }
        return (flow.value as ViewState.Loaded).viewData
    }

    /** Runs the main looper in step with the app's threads until [done], for at most 20 s. */
    private fun await(state: () -> String = { "" }, done: () -> Boolean) {
        // The deadline is wall-clock time, 20,000 ms from the call.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // Each round advances the paused main looper by 100 ms of Robolectric time, then
            // sleeps 20 ms of real time so background threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // done() is evaluated once more, so a condition that became true in the last round still
        // passes; otherwise the message includes state().
        assertTrue("not within 20 s: ${state()}", done())
    }

    /**
     * The same credentials create the account and are used for every login.
     */
    private companion object {
        const val EMAIL = "fan@example.com"
        const val PASSWORD = "Secret#123"
    }
}
