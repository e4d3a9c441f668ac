/*
 * Writes each deeplink state to the debug log under a fixed tag.
 */
package com.welbezo.sportsbook.android.deeplinks

import timber.log.Timber

internal fun logDeeplinkState(state: DeeplinkState) {
    Timber.tag("DeeplinkManager").d("DeeplinkManager -- state: $state")
}
