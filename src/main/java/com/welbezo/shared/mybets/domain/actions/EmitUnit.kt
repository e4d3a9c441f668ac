/*
 * Emits one Unit value into the receiving flow collector.
 */
package com.welbezo.shared.mybets.domain.actions

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitUnit() {
    emit(Unit)
}
