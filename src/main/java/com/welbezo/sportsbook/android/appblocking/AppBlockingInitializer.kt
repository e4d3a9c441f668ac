/*
 * Suspends for as long as the shared app-event stream is collected. Each event goes to an
 * AppBlockingNavigator built from the Application resolved through Koin.
 */
package com.welbezo.sportsbook.android.appblocking

import android.app.Application
import com.welbezo.shared.appevents.AppEventsService
import com.welbezo.sportsbook.android.initializer.ModuleInitializer
import org.koin.core.component.KoinComponent

internal object AppBlockingInitializer : ModuleInitializer {
    override suspend fun collectAppEvents(koinComponent: KoinComponent) {
        val application = koinComponent.getKoin().get<Application>()
        AppEventsService.get().appEvents.collect(AppBlockingNavigator(application))
    }
}
