/*
 * Emits one LoadedResult.Loading into the given collector and nothing else.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.FlowCollector

class LoadingEmitter {
  suspend operator fun invoke(it: FlowCollector<LoadedResult<*>>) {
    it.emit(LoadedResult.Loading<Any?>())
  }
}
