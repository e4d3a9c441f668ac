package com.welbezo.sportsbook.android.deeplinks.appsflyer

import com.welbezo.sportsbook.android.initializer.SuspendInitializer
import org.koin.core.component.KoinComponent

object AppsFlyerInitializer : SuspendInitializer {

    override suspend fun initialize(koinComponent: KoinComponent) {
        // The manager is resolved lazily, on the action's first call.
        InitManagerAction(lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppsFlyerManagerProvider(koinComponent, null, null)))()
    }
}
