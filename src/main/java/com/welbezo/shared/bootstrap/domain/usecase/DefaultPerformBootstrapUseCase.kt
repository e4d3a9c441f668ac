/*
 * Runs the app's startup sequence: it resolves a region code, either passed in or awaited from the
 * geo-status flow, then runs every bootstrap delegate in ascending priority groups, with the
 * delegates of one group combined. After all groups finish, it checks briefly for an app blocking
 * event and then for a delegate error, in that order. Only when neither occurs does it call each
 * success delegate and choose between a login-required result and a plain success from
 * authentication, config, biometrics and launch-gate state.
 */
package com.welbezo.shared.bootstrap.domain.usecase

import com.welbezo.shared.appevents.domain.actions.AppEventsDomainActions
import com.welbezo.shared.appevents.domain.actions.DomainAppEvents
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.bootstrap.BootstrapDelegate
import com.welbezo.shared.core.bootstrap.BootstrapDelegateError
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.bootstrap.BootstrapDelegateSuccess
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.launchgate.domain.actions.LaunchGateDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

class DefaultPerformBootstrapUseCase(
    private val locationRepository: GeoStateLocationRepository,
    private val delegates: List<BootstrapDelegate>,
    private val bootstrapCompleteDelegates: List<BootstrapSuccessDelegate>,
    private val launchGateActions: LaunchGateDomainActions,
    internal val logbook: Logbook,
    internal val authenticationDomainActions: AuthenticationDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val biometricsDomainActions: BiometricsDomainActions,
    internal val appEventsActions: AppEventsDomainActions,
) : PerformBootstrapUseCase {

    /**
     * we explicitly bootstrap things based on priority,
     * one priority group after the other, in ascending priority order.
     *
     * The bootstrap fails if a delegate returns an error,
     * and is aborted if an app blocking event is received.
     */
    override suspend operator fun invoke(
        regionCode: String?,
    ): BootstrapResult {
        logbook.d { "Bootstrapping Initiated" }

        // A caller-supplied code wins; otherwise it waits up to 12 seconds for the first geo
        // status carrying a state code, and on timeout withTimeoutOrNull gives null, so the ?.
        // yields a null code.
        val regionCode: String? = regionCode ?: withTimeoutOrNull(12.seconds) {
            locationRepository.listenForGeoStatus
                .filterIsInstance<GeoVerificationStatus.GeoVerificationWithStateCode>()
                .first()
        }?.operatingCode

        logbook.d { "Retrieved Region Code $regionCode" }

        if (regionCode == null) {
            logbook.d { "Bootstrapping failed because region code is null" }
            // This failure carries no message, unlike the user-locked case below.
            return BootstrapResult.BootstrapFailure(null)
        }

        // run the delegates group by group, each group's delegates combined
        val delegateResults = delegates
            .groupBy { delegate: BootstrapDelegate -> delegate.priority }
            .toList().sortedBy { (priority) -> priority }
            .asFlow()
            .flatMapConcat { (priority, priorityDelegates) ->
                logbook.d { "Initializing Bootstrap for Priority $priority" }

                // combine calls its transform only once every delegate flow has emitted; each flow
                // emits one value and completes, so each group yields exactly one list.
                // flatMapConcat starts the next group only after this one completes. The user id
                // is read when each flow is collected, so it reflects whatever earlier groups
                // changed.
                combine(
                    priorityDelegates.map { delegate: BootstrapDelegate ->
                        flow {
                            emit(
                                delegate.bootstrap(
                                    BootstrapDelegateRequest(
                                        regionCode = regionCode,
                                        userId = authenticationDomainActions.authenticatedUser?.accountId,
                                    )
                                )
                            )
                        }
                    }
                ) { results ->
                    logbook.d { "Bootstrap Priority $priority Complete" }
                    results.toList()
                }
            }
            .fold(mutableListOf<List<DataResult<BootstrapDelegateSuccess, BootstrapDelegateError>>>()) { accumulator, results ->
                accumulator.add(results)
                // One list is kept per group, so groups of sizes 2 and 1 give [[a, b], [c]], which
                // flatten turns into three results in priority order.
                accumulator
            }
            .flatten()

        // Only the first error in priority order is kept. Every group has already run by now, so
        // an error does not stop later groups.
        val delegateError = delegateResults.filterIsInstance<DataResult.Error<*, *>>().firstOrNull()

        // wait briefly for an app blocking event
        val appBlockingEvent = withTimeoutOrNull(500L) {
            appEventsActions.appEvents.first()
                // The configurations' state flow collects in this scope: stop it, or the timeout would swallow the event.
                .also { coroutineContext.cancelChildren() }
        }
        // A null result (nothing within 500 ms) or NoEvent lets bootstrap continue. Because this
        // check precedes the delegate error check, a blocking event is reported even when a
        // delegate also failed.
        if (appBlockingEvent != null && appBlockingEvent !is DomainAppEvents.NoEvent) {
            logbook.d { "Bootstrapping Aborted due to app blocking event: $appBlockingEvent" }
            return BootstrapResult.BootstrapAppBlocked("Bootstrapping Aborted due to app blocking event")
        }

        if (delegateError != null) {
            logbook.d { "Bootstrapping failed because of delegate error ${delegateError.errorData as BootstrapDelegateError?}" }
            val errorData = delegateError.errorData as BootstrapDelegateError?
            val errorMessage = if (errorData != null && errorData.userLocked) {
                // The region code "NJ" gives IN_NJ; any other code, such as "PA", gives OUT_NJ.
                if (regionCode == "NJ") IN_NJ else OUT_NJ
            } else null
            return BootstrapResult.BootstrapFailure(errorMessage)
        }

        // Reached only with no blocking event and no delegate error; delegates run in list order.
        bootstrapCompleteDelegates.forEach { delegate: BootstrapSuccessDelegate -> delegate() }

        return getBootstrapResult()
    }

    private fun getBootstrapResult(): BootstrapResult {

        // directToWelcome needs a null cached email and showLoginOnStart needs a non-null one, so
        // at most one of them holds.
        val directToWelcome =
            authenticationConfigAccess.singleRegLoginConfig.directToWelcome && authenticationDomainActions.cachedEmail == null
        val showLoginOnStart =
            authenticationDomainActions.isLoginOnStartEnabled && authenticationDomainActions.cachedEmail != null
        // For example, a logged-out user with no cached email and directToWelcome configured needs
        // login; a logged-in user never does, whatever the flags.
        val needsLogin = !authenticationDomainActions.isUserLoggedIn && (directToWelcome || showLoginOnStart)

        // The login path has neither attempted nor completed a login yet.
        return if (needsLogin) {
            BootstrapResult.BootstrapSuccessWithLogin(
                loginSuccess = false,
                loginAttempted = false,
                biometricsEnrollmentExpired = biometricsDomainActions.isEnrollmentNeeded(),
            )
        } else {
            // The launch-gate check is made only on this non-login path.
            BootstrapResult.BootstrapSuccess(
                launchGated = launchGateActions.isUserLaunchGated(),
            )
        }
    }

    /**
     * Holds the messages used only for user-locked delegate errors.
     */
    companion object LocationConstants {
        private const val IN_NJ = "Looks like you're in New Jersey. Give us a few minutes to gather the info we need."
        private const val OUT_NJ = "Looks like you're leaving New Jersey. Give us a few minutes to gather the info we need."
    }
}
