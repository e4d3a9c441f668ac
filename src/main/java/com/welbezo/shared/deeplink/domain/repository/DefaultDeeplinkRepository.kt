/*
 * Keeps the flag only in memory, in a MutableStateFlow that starts at false. It is never
 * persisted, so each new instance starts at false again.
 */
package com.welbezo.shared.deeplink.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultDeeplinkRepository : DeeplinkRepository {
    private val _hasDeeplinkedStateFlow = MutableStateFlow(false)

    override fun hasDeeplinked() = _hasDeeplinkedStateFlow.value

    override fun setHasDeeplinked(value: Boolean) {
        _hasDeeplinkedStateFlow.update {
            value
        }
    }
}
