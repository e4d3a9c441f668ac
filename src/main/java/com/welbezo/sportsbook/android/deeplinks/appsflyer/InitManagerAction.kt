/*
 * Starts the manager observing authentication actions; the lazy manager is resolved on first
 * invocation.
 */
package com.welbezo.sportsbook.android.deeplinks.appsflyer

internal class InitManagerAction(private val appsFlyerManager: Lazy<AppsFlyerDeepLinkManager>) {

    suspend operator fun invoke() {
        appsFlyerManager.value.observeAuthenticationActions()
    }

}
