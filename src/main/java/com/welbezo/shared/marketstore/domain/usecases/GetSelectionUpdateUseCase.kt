/*
 * Declares both ways of computing a selection's update list and the time window for keeping one.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate

/**
 * The age in milliseconds below which DefaultGetSelectionUpdateUseCase keeps a stored update over
 * a new None.
 */
const val SELECTION_UPDATE_STORE_DELAY_MS = 5000

interface GetSelectionUpdateUseCase {
  operator fun invoke(oldSelection: SelectionData, newSelection: SelectionData): List<SelectionUpdate>

  operator fun invoke(update: SportsbookDataUpdate.SelectionUpdate, selection: SelectionData): List<SelectionUpdate>
}
