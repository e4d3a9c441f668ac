package com.welbezo.sportsbook.android.deeplinks

internal fun logDeeplinkState(state: DeeplinkState) {
    timber.log.d.a.l("DeeplinkManager")
    // Request states print their url and random key here.
    timber.log.d.a.a("DeeplinkManager -- state: $state")
}
