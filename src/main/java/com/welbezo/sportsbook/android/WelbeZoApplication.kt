package com.welbezo.sportsbook.android

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.datadog.android.rum.GlobalRumMonitor
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import timber.log.Timber

class WelbeZoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(AppLogTree())
        // The shared library reads the application (settings, network changes) from here, so it is
        // handed over before any Koin module is built.
        CommonLibrary.init(this)
        val tracker = DatadogSpanTracker(GlobalRumMonitor.get())
        // Branch 6 declares this application as the Android context, loads the app, shared and
        // SDK modules with the span tracker's module, then launches the startup initializers.
        @Suppress("UNCHECKED_CAST")
        startKoin(DispatchingLambda(6, this, tracker) as KoinApplication.() -> Unit)
        // Keep-alive updates are handled for as long as the process lives.
        ProcessLifecycleOwner.get().lifecycleScope.launch(block = KeepAliveCollector(this))
    }
}
