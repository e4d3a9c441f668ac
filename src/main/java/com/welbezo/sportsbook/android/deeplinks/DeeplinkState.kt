package com.welbezo.sportsbook.android.deeplinks

/**
 * What DeeplinkManager holds as pending: a [DeeplinkRequest] or [NoPendingDeeplink].
 */
sealed class DeeplinkState
