/*
 * Emits exactly one Unit into the given collector.
 */
package com.welbezo.domain.videostreaming.repo

import kotlinx.coroutines.flow.FlowCollector

class InitializeSignalEmitter {
  suspend fun emit(collector: FlowCollector<Unit>) {
    collector.emit(Unit)
  }
}
