/*
 * Emits the shared default stats value once into a stats collector.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.stats.domain.repo.StatsData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<StatsData>.emitDefaultStats() {
  emit(StatsData.default)
}
