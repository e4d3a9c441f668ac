/*
 * Collects the ids of selections on the given events whose market code is in the map, but whose
 * market id is not in that code's list. Selections under an unmapped code are never returned.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.SelectionData

internal class DefaultSelectionCleanupUseCase : SelectionCleanupUseCase {
  override fun invoke(
    selections: List<SelectionData>,
    eventIds: List<EventId>,
    marketTypesToIds: Map<MarketCode, List<MarketId>>,
  ): List<SelectionId> {
    return mutableListOf<SelectionId>()
      .apply {
        selections.forEach { selection ->
          if (selection.eventId in eventIds) {
            if (selection.marketCode in marketTypesToIds.keys) {
              if (selection.marketId !in marketTypesToIds[selection.marketCode].orEmpty()) {
                add(selection.id)
              }
            }
          }
        }
      }
  }
}
