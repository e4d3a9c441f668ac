package com.welbezo.sportsbook.android.bootstrap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.authentication.BiometricsService
import com.welbezo.shared.bootstrap.BootstrapInteractor
import com.welbezo.shared.bootstrap.BootstrapStatus
import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker
import com.welbezo.sportsbook.android.analytics.datadog.StartupTiming
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Starts the app bootstrap as soon as it is built and exposes its progress as bootstrapStatus for
 * the bootstrap screen.
 */
class BootstrapViewModel : ViewModel(), KoinComponent {
    var isFirstLaunch: Boolean = false

    /** Set once the login screen has been opened, so a later emission does not open it again. */
    var loginShown: Boolean = false

    val biometricsService: Lazy<BiometricsService> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, BiometricsServiceInjector(this, null, null))
    val biometricsCipher: Lazy<BiometricsCipher> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, BiometricsViewModelInjector(this, null, null))
    val bootstrapInteractor: Lazy<BootstrapInteractor> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, BootstrapInteractorInjector(this, null, null))
    val cookieRemover: Lazy<CookieRemover> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, WebViewModelInjector(this, null, null))
    val datadogAnalytics: Lazy<DatadogSpanTracker> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DatadogAnalyticsResolver(this, null, null))

    val bootstrapStatus: StateFlow<BootstrapStatus>

    init {
        // Start timing the bootstrap before it is kicked off.
        datadogAnalytics.value.startEvent(StartupTiming.BootstrapTime, StartupTiming.AppStartupTime)
        // Bootstrap is started once per view model, in the constructor, not when the screen first
        // reads the status. Readers see Loading until the publisher's flow yields its first status.
        bootstrapStatus = bootstrapInteractor.value.bootstrap()
            .onStart(BiometricCapabilityCoroutine(this))
            .onEach(BootstrapStatusTracker(this))
            .stateIn(viewModelScope, SharingStarted.Eagerly, BootstrapStatus.Loading)
    }

    fun retry() {
        bootstrapInteractor.value.retry()
    }

    fun clearCookies() {
        cookieRemover.value.clearCookies()
    }

    /**
     * Clearing the credentials suspends, so it runs in viewModelScope; this returns before the
     * removal finishes, and clearing the view model cancels it.
     */
    fun clearCredentials() {
        viewModelScope.launch(block = BiometricsInitializer(this))
    }
}
