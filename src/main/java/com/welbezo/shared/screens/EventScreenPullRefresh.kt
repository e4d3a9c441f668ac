/*
 * Wraps a plain refresh callback as a suspend function of CoroutineScope, calling it directly and
 * ignoring the scope.
 */
package com.welbezo.shared.screens

import kotlinx.coroutines.CoroutineScope

internal class EventScreenPullRefresh(private val refresh: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refresh()
    }
}
