package com.welbezo.sportsbook.android.deeplinks

/**
 * A deep link target. DeeplinkManager matches a link's clean path against [patterns] and lets the
 * first matching destination build the result.
 */
interface DeepLinkDestination {
    val patterns: List<String>

    suspend fun resolve(deeplink: Deeplink): DeeplinkResult
}
