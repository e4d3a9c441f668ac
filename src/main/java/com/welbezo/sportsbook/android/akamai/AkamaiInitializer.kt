package com.welbezo.sportsbook.android.akamai

import android.app.Application
import com.akamai.botman.CYFMonitor
import com.welbezo.shared.authentication.AkamaiService
import com.welbezo.sportsbook.android.initializer.SuspendInitializer
import org.koin.core.component.KoinComponent

object AkamaiInitializer : SuspendInitializer {

    override suspend fun initialize(koinComponent: KoinComponent) {
        val application = koinComponent.getKoin().get<Application>()
        val akamaiService = AkamaiService.get()
        // The bot manager SDK reads its configuration from the URL the shared module holds.
        CYFMonitor.initialize(application, akamaiService.akamaiConfigurationBaseURL)
        // Every request that needs sensor data asks the SDK again, so the data is always fresh.
        akamaiService.setSensorDataDelegate { CYFMonitor.getSensorData() }
    }
}
