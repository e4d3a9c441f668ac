/*
 * Calls onLogOut once for each event the client sends, suspending until the collecting coroutine
 * is cancelled.
 */
package com.welbezo.sportsbook.android.composeable.web

import kotlinx.coroutines.CoroutineScope

class LogOutCollector(private val client: InlineBrowserClient, private val onLogOut: () -> Unit) {
    suspend fun collect(coroutineScope: CoroutineScope) {
        client.eventFlow.collect {
            onLogOut()
        }
    }
}
