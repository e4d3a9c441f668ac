/*
 * Works out what changed on a selection, either between two stored snapshots or from an incoming
 * feed update, and returns it as a one-element list. A state difference wins over everything else.
 * Otherwise the decimal odds are compared to give OddsIncrease, OddsDecrease or None. Both
 * overloads then pass the result through checkStoreUpdate, so a None does not replace an earlier
 * update whose timestamp is under SELECTION_UPDATE_STORE_DELAY_MS old.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.models.domain.markets.SelectionUpdate.Companion.getTimestamp
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.models.domain.odds.OddsData
import kotlinx.datetime.Clock

class DefaultGetSelectionUpdateUseCase(
  private val logbook: Logbook,
) : GetSelectionUpdateUseCase {

  override operator fun invoke(oldSelection: SelectionData, newSelection: SelectionData): List<SelectionUpdate> {
    // Differing states skip the odds comparison entirely.
    val result = if (oldSelection.state != newSelection.state) {
      listOf(SelectionUpdate.StateChange)
    } else {
      val result = emptyList<SelectionUpdate>()
        .plus(getOddsSelectionUpdate(oldSelection.oddsData, newSelection.oddsData))
        .sortedBy { it is SelectionUpdate.None }
      result.ifEmpty {
        listOf(SelectionUpdate.None)
      }
    }

    return checkStoreUpdate(oldSelection.update, result)
  }

  override operator fun invoke(update: SportsbookDataUpdate.SelectionUpdate, selection: SelectionData): List<SelectionUpdate> {
    // A null state name means the feed update carries no state, so it never counts as a state
    // change.
    val wrappedUpdate: List<SelectionUpdate> = if (update.selectionStateName != null && update.selectionStateName != selection.state) {
      listOf(SelectionUpdate.StateChange)
    } else {
      val result = emptyList<SelectionUpdate>()
        .plus(listOfNotNull(update.oddsData?.let { getOddsSelectionUpdate(selection.oddsData, it) }))
        .sortedBy { it is SelectionUpdate.None }

      result.ifEmpty {
        listOf(SelectionUpdate.None)
      }
    }
    return checkStoreUpdate(selection.update, wrappedUpdate)
  }

  // Keeps the previous update while it is still recent and the new one carries no change.
  private fun checkStoreUpdate(
    oldUpdateList: List<SelectionUpdate>,
    newUpdateList: List<SelectionUpdate>
  ): List<SelectionUpdate> {
    // Example: the new list is [None] and the old list is [OddsIncrease stamped 2000 ms ago], so
    // the old list is returned. At 6000 ms ago, [None] is returned instead.
    return if ((newUpdateList.isNotEmpty() && newUpdateList.firstOrNull() != SelectionUpdate.None) ||
      !isValidUpdate(oldUpdateList)) {
      newUpdateList
    } else {
      oldUpdateList
    }
  }

  private fun getOddsSelectionUpdate(
    oldOdds: OddsData,
    newOdds: OddsData
  ): SelectionUpdate {
    return when {
        // Both odds changes are stamped with the current time, which isValidUpdate later measures
        // against. Equal decimals fall through to None.
        oldOdds.decimal < newOdds.decimal -> {
        SelectionUpdate.OddsIncrease(Clock.System.now())
      }

      oldOdds.decimal > newOdds.decimal -> {
        SelectionUpdate.OddsDecrease(Clock.System.now())
      }

      else -> {
        SelectionUpdate.None
      }
    }
  }

  private fun isValidUpdate(selectionUpdateList: List<SelectionUpdate>): Boolean {
    // An empty list or a missing timestamp yields false, which lets the new list through.
    val timestamp = selectionUpdateList.firstOrNull()?.getTimestamp()?.toEpochMilliseconds()
    return timestamp?.let {
      (Clock.System.now().toEpochMilliseconds() - it) < SELECTION_UPDATE_STORE_DELAY_MS
    } ?: false
  }
}
