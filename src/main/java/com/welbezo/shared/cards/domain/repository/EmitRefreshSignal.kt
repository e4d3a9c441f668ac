/*
 * Emits one Unit value into the collector as a refresh signal.
 */
package com.welbezo.shared.cards.domain.repository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitRefreshSignal() {
    emit(Unit)
}
