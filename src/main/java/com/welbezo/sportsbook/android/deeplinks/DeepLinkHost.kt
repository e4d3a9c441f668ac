package com.welbezo.sportsbook.android.deeplinks

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.analytics.DeepLinkAnalytics
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import org.koin.compose.koinInject

/**
 * Hands the bottom navigation's deep links to the [DeeplinkManager]: it sets the manager's
 * navigator to this nav controller and banner host, then posts the activity's deep link, the
 * XtremePush deep link and the AppsFlyer deep link as each arrives.
 */
@Composable
fun DeepLinkHost(navHostController: NavHostController, uri: Uri?, bannerHostState: BannerHostState) {
    val deepLinkManager: DeeplinkManager = koinInject()
    val appsFlyerDeepLinkManager: AppsFlyerDeepLinkManager = koinInject()
    val deepLinkAnalytics: DeepLinkAnalytics = koinInject()
    // Strings are resolved here because the effects below are not composable and cannot call
    // stringResource.
    val errorTitle = stringResource(R.string.deep_link_error_banner_title)
    val errorSubtitle = stringResource(R.string.deep_link_error_banner_subtitle)
    // The pending-link holders are captured once. The effects below are keyed on their current
    // values, so each new pending link restarts its handler.
    val appsFlyerLink = remember { appsFlyerDeepLinkManager.pendingDeepLinkState }
    val analyticsLink = remember { deepLinkAnalytics.pendingDeepLink }
    // Keyed on Unit, so the navigator is set once for as long as this composition stays alive.
    LaunchedEffect(Unit) {
        deepLinkManager.setNavHandler(navHostController, bannerHostState, errorTitle, errorSubtitle)
    }
    // Restarts for each new uri, including a change to null.
    LaunchedEffect(uri) {
        handleIntentDeeplink(uri, deepLinkManager)
    }
    LaunchedEffect(analyticsLink.value) {
        handleXpDeeplink(analyticsLink, deepLinkManager)
    }
    LaunchedEffect(appsFlyerLink.value) {
        handleDeeplinkEffect(appsFlyerDeepLinkManager, appsFlyerLink, deepLinkManager, bannerHostState, errorTitle, errorSubtitle)
    }
}
