/*
 * Runs app bootstrap and exposes its progress as a status stream that can restart on demand. Each
 * bootstrap call builds a pipeline in which a retry signal, seeded once at start, triggers an
 * attempt. The attempt emits Loading and then the domain result mapped to a status, and the
 * pipeline's result is held as state in the interactor's scope.
 */
package com.welbezo.shared.bootstrap

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.bootstrap.domain.actions.BootstrapDomainActions
import com.welbezo.shared.bootstrap.domain.usecase.BootstrapResult
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class BootstrapInteractor(
    private val bootstrapDomainActions: BootstrapDomainActions,
    private val analyticsActions: AnalyticsActions
) : CoreInteractor(), BootstrapInteractorContract {

    /**
     * Shared by every pipeline this instance builds, so one retry restarts each of them.
     */
    private val retryFlow: MutableSharedFlow<Unit> = sharedFlow<Unit>()

    override fun bootstrap(regionCode: String?): CorePublisher<BootstrapStatus> {
        return retryFlow
            .onStart {
                trackAppOpen()
                emit(Unit)
            }
            .flatMapLatest {
                flow {
                    emit(BootstrapStatus.Loading)

                    val bootstrapResult = bootstrapDomainActions.bootstrap(regionCode)

                    val mappedStatus = when (bootstrapResult) {
                        is BootstrapResult.BootstrapSuccess -> {
                            when {
                                bootstrapResult.launchGated -> {
                                    BootstrapStatus.SuccessNavigateToLaunchGate
                                }
                                else -> {
                                    BootstrapStatus.Success
                                }
                            }
                        }
                        is BootstrapResult.BootstrapSuccessWithLogin -> {
                            when {
                                // Order matters: a successful login wins even if an attempt was
                                // also flagged, a failed attempt gives SuccessLoginError, and with
                                // no attempt the login screen is shown with the biometrics expiry
                                // flag.
                                bootstrapResult.loginSuccess -> BootstrapStatus.Success
                                bootstrapResult.loginAttempted -> BootstrapStatus.SuccessLoginError
                                else -> BootstrapStatus.SuccessShowLogin(bootstrapResult.biometricsEnrollmentExpired)
                            }
                        }
                        is BootstrapResult.BootstrapFailure -> BootstrapStatus.Failure(bootstrapResult.message)
                        is BootstrapResult.BootstrapAppBlocked -> BootstrapStatus.AppBlocked(bootstrapResult.message)
                    }

                    emit(mappedStatus)
                }
            }
            .stateIn(
                scope = coreViewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = BootstrapStatus.Loading
            )
            .toCorePublisherWithState(coreViewModelScope)
    }

    override fun bootstrap(): CorePublisher<BootstrapStatus> {
        return bootstrap(regionCode = null)
    }

    private fun trackAppOpen() {
        val event = AnalyticEvent(
            "AppOpen",
            emptyMap(),
            listOf(
                CoreAnalyticsDestination.LAUNCH_DARKLY
            )
        )

        analyticsActions.track(event)
    }

    override fun retry() {
        retryFlow.tryEmit(Unit)
    }

    companion object : CoreInteractorProvider<BootstrapInteractor>(BootstrapInteractor::class)
}
