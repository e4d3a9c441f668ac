/*
 * Turns each bootstrap status into a timing call on the view model's Datadog analytics. Success
 * and SuccessLoginError stop the BootstrapTime event, while Failure, AppBlocked, SuccessShowLogin
 * and SuccessNavigateToLaunchGate cancel the AppStartupTime event. The two groups touch different
 * events, so within this tracker a status ends one timer without touching the other.
 */
package com.welbezo.sportsbook.android.bootstrap

import com.welbezo.shared.bootstrap.BootstrapStatus
import com.welbezo.sportsbook.android.analytics.datadog.StartupTiming

class BootstrapStatusTracker(
    private val viewModel: BootstrapViewModel
): suspend (BootstrapStatus) -> Unit {
    override suspend fun invoke(status: BootstrapStatus) {
        when (status) {
            // Still loading: nothing to record yet.
            is BootstrapStatus.Loading -> {}
            is BootstrapStatus.Success -> viewModel.datadogAnalytics.value.stopEvent(StartupTiming.BootstrapTime)
            is BootstrapStatus.SuccessLoginError -> viewModel.datadogAnalytics.value.stopEvent(StartupTiming.BootstrapTime)
            is BootstrapStatus.Failure -> viewModel.datadogAnalytics.value.cancelEvent(StartupTiming.AppStartupTime)
            is BootstrapStatus.SuccessNavigateToLaunchGate -> viewModel.datadogAnalytics.value.cancelEvent(StartupTiming.AppStartupTime)
            is BootstrapStatus.SuccessShowLogin -> viewModel.datadogAnalytics.value.cancelEvent(StartupTiming.AppStartupTime)
            is BootstrapStatus.AppBlocked -> viewModel.datadogAnalytics.value.cancelEvent(StartupTiming.AppStartupTime)
        }
    }

}
