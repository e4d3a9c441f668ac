package com.welbezo.sportsbook.android

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.datadog.android.rum.GlobalRumMonitor
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.lifecycle.CommonLifecycleService
import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker
import com.welbezo.sportsbook.android.initializer.KoinComponentHolder
import com.welbezo.sportsbook.android.initializer.runLifecycleAction
import com.welbezo.sportsbook.shared.SharedKoinModules.koinModule
import com.welbezo.sportsbook.shared.injectionModule
import com.welbezo.sportsbook.shared.sdk.sdkModules
import com.welbezo.shared.core.logging.LogLevel
import com.welbezo.sportsbook.shared.models.AppEnvironment
import com.welbezo.sportsbook.shared.models.SettingsHolder
import com.welbezo.sportsbook.shared.sdk.InitializationData
import com.welbezo.sportsbook.shared.sdk.SdkEnvironment
import com.welbezo.sportsbook.shared.sdk.initializeSdk
import org.koin.core.context.GlobalContext
import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction
import org.koin.core.module.Module
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import timber.log.Timber

class WelbeZoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(AppLogTree())
        // The shared library reads the application (settings, network changes) from here, so it is
        // handed over before any Koin module is built.
        CommonLibrary.init(this)
        val tracker = DatadogSpanTracker(GlobalRumMonitor.get())
        // Declares this application as the Android context, loads the app, shared and SDK modules
        // with the span tracker's module, then launches the startup initializers.
        startKoin {
            // The application is registered as the Android context before the app modules are
            // added below.
            androidContext(this@WelbeZoApplication)
            modules(buildList {
                add(appModule)
                add(koinModule)
                // The legacy SDK's network module (WalletSetupFunction kind 6: the bonus code, voucher status and other
                // services); listed before injectionModule, whose tagged Logger stays the one the app gets.
                add(module(moduleDeclaration = WalletSetupFunction(6) as Module.() -> Unit))
                add(injectionModule)
                addAll(sdkModules())
                // The span tracker is wrapped in its own module next to the app modules.
                add(module(moduleDeclaration = DatadogTracingLambda(tracker, 0)))
            })
            // The shared library takes the app's settings before anything is started: every API and both sockets
            // get their environment.
            koin.initializeSdk(initializationData())
            // Launch every startup initializer in the process lifecycle scope
            val actions = StartupInitializerList.initializers
            val holder = KoinComponentHolder(this)
            val owner = ProcessLifecycleOwner.get()
            // Each startup initializer gets a separate launch in the process lifecycle scope. All
            // of them share one holder and owner.
            for (action in actions) {
                owner.lifecycleScope.launch { owner.runLifecycleAction(action, holder) }
            }
        }
        // Keep-alive updates are handled for as long as the process lives.
        ProcessLifecycleOwner.get().lifecycleScope.launch(block = KeepAliveCollector(this))
        // The shared library's lifecycle (keep-alive, sockets, polling) follows the app's: resumed, paused, destroyed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> CommonLifecycleService.get().resume()
                Lifecycle.Event.ON_PAUSE -> CommonLifecycleService.get().pause()
                Lifecycle.Event.ON_DESTROY -> CommonLifecycleService.get().destroy()
                else -> Unit
            }
        })
    }

    /**
     * The SDK's initialization data from the app's own settings: the ATS environment stored in the settings (the
     * default one is production's, as EnvironmentConfig's URLs), this package, debug logging and dev mode only in a
     * debuggable build. Kloak mode starts off; the setting (AppConfig) turns it on.
     */
    private fun initializationData(): InitializationData {
        val settings = GlobalContext.get().get<SettingsHolder>().getSettings()
        val environment = AppEnvironment.entries[settings.getInt("db_ats_environment", 0)]
        val debuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return InitializationData(
            environment = if (environment == AppEnvironment.DEFAULT) SdkEnvironment.PROD else SdkEnvironment.valueOf(environment.name),
            logLevel = if (debuggable) LogLevel.Debug else LogLevel.Standard,
            isDevMode = debuggable,
            deviceContext = "${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE}",
            bundleId = packageName,
            kloakModeEnabled = false,
        )
    }
}
