package com.welbezo.sportsbook.android.deeplinks

/**
 * Outcome of resolving a deep link: [DeeplinkSuccess], [DeeplinkError] or
 * [CustomerSupportNotAvailable].
 */
sealed interface DeeplinkResult
