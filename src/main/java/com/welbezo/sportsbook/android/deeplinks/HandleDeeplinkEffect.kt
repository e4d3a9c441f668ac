/*
 * Acts on the deeplink value that AppsFlyer has produced, if there is one. A found deeplink passes
 * its value to the deeplink manager. An error shows a banner that stays until it is dismissed. Any
 * other value, or no value, does nothing.
 */
package com.welbezo.sportsbook.android.deeplinks

import androidx.compose.runtime.MutableState
import com.welbezo.shared.ui.components.banners.BannerDuration
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerBase
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.DeepLinkFound
import com.welbezo.sportsbook.android.deeplinks.appsflyer.ErrorWithNotification
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

suspend fun handleDeeplinkEffect(
    appsFlyerManager: AppsFlyerDeepLinkManager,
    deepLinkState: MutableState<AppsFlyerBase?>,
    deeplinkManager: DeeplinkManager,
    bannerHostState: BannerHostState,
    deeplinkErrorTitle: String,
    deeplinkErrorSubtitle: String
) {
    // Logs the manager's pending state, while the branches below act on the deepLinkState
    // argument.
    timber.log.Timber.d("DeeplinkHandlerEffect received deep link: ${appsFlyerManager.pendingDeepLinkState.value}")

    // A null state returns at once, with no post and no banner.
    deepLinkState.value?.let {
        var errorTitle = deeplinkErrorTitle
        var errorBody = deeplinkErrorSubtitle
        // When used as a statement here, this needs no else branch, so other subtypes do nothing.
        when (it) {
            is DeepLinkFound -> {
                deeplinkManager.postDeeplink(it.deepLinkValue)
            }
            is ErrorWithNotification -> {
                val errorNotification = it.errorNotification
                // Each text falls back on its own, so a notification with only a title still uses
                // the default subtitle.
                if (errorNotification?.title != null) {
                    errorTitle = errorNotification.title ?: errorTitle
                }
                if (errorNotification?.description != null) {
                    errorBody = errorNotification.description ?: errorBody
                }
                bannerHostState.showBanner(
                    errorTitle,
                    errorBody,
                    duration = BannerDuration.Indefinite,
                )
            }
        }
    }
}
