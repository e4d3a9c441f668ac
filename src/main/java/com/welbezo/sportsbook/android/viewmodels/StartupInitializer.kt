/*
 * At startup, reads the persisted pending-logout flag and, when it is true, calls launchAndThen on
 * the injected UserLimitsViewModel with an empty andThen.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.android.initializer.SuspendInitializer
import com.welbezo.sportsbook.android.utils.data.store.PreferencesStore
import com.welbezo.sportsbook.android.utils.data.store.createPreferenceFlow
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

object StartupInitializer : SuspendInitializer {
    override suspend fun initialize(koinComponent: KoinComponent) {
        val koin = GlobalContext.get()
        val dataStoreStore = koin.get<PreferencesStore>()

        val pendingLogoutKey = PendingLogoutPrefs.PENDING_LOGOUT_KEY
        // A missing key reads as false. first takes only the value current at startup.
        val flow = dataStoreStore.dataStore.createPreferenceFlow(pendingLogoutKey, false)
        val pendingLogout = flow.first()

        // Any value other than true, including false, skips the logout.
        if (pendingLogout == true) {
            koinComponent.inject<UserLimitsViewModel>().value.launchAndThen(
                andThen = {
                }
            )
        }
    }
}
