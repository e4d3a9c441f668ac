package com.welbezo.sportsbook.android.deeplinks.appsflyer

/**
 * Represents a found deep link from AppsFlyer.
 *
 * This data class encapsulates the deep link value returned by AppsFlyer,
 * providing a structured way to handle deep links in the application.
 *
 * @property deepLinkValue The actual deep link string extracted from the AppsFlyer data
 */
data class DeepLinkFound(
    val deepLinkValue: String
) : AppsFlyerBase() {
    /**
     * Prints as Found(...) to keep log output short.
     */
    override fun toString(): String = "Found(deepLinkValue=$deepLinkValue)"
}
