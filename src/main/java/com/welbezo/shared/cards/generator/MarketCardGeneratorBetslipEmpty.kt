/*
 * Emits a fresh default BetslipData once into a betslip flow collector.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BetslipData>.emitEmptyBetslip() {
  emit(BetslipData())
}
