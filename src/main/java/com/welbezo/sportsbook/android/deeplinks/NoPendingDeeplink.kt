package com.welbezo.sportsbook.android.deeplinks

/**
 * The pending value when no deep link is waiting to be handled.
 */
data object NoPendingDeeplink : DeeplinkState()
