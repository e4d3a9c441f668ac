/*
 * Turns a grouped list of selection updates into one selection update; implementations decide how.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate

interface FillSelectionInfoUseCase {
  operator fun invoke(selectionUpdatesGrouped: List<SportsbookDataUpdate.SelectionUpdate>): SportsbookDataUpdate.SelectionUpdate
}
