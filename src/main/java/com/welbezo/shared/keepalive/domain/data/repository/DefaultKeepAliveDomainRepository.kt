/*
 * Relays user interactions to listeners: each userInteracted call emits Unit into a shared flow
 * that listenForInteractions exposes.
 */
package com.welbezo.shared.keepalive.domain.data.repository

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.Flow

internal class DefaultKeepAliveDomainRepository : KeepAliveDomainRepository {
override val listenForInteractions: Flow<Unit>
get() = interactions

private val interactions = sharedFlow<Unit>()

override fun userInteracted() {
interactions.tryEmit(Unit)
}
}
