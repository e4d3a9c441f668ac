package com.welbezo.shared.cards.domain.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Unit once per call as a bare signal.
 */
private suspend fun FlowCollector<Unit>.emitUnit() {
    emit(Unit)
}
