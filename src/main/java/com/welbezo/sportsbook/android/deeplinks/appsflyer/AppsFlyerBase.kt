package com.welbezo.sportsbook.android.deeplinks.appsflyer

/**
 * A deep link state reported by AppsFlyer: [DeepLinkFound] or [ErrorWithNotification].
 */
sealed class AppsFlyerBase
