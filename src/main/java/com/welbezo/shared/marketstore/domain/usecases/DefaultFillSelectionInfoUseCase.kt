/*
 * Collapses a group of updates for one selection into one by folding them left to right. Before
 * each step, the accumulator fills its null loose fields from its own selectionData. The next
 * update's non-null values then override them, with an UNKNOWN state or odds without an index
 * treated as missing. The embedded selectionData is either replaced by the next update's or, if
 * only the accumulator has one, patched with the merged loose values.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.models.domain.odds.OddsData

class DefaultFillSelectionInfoUseCase : FillSelectionInfoUseCase {

    override fun invoke(selectionUpdatesGrouped: List<SportsbookDataUpdate.SelectionUpdate>): SportsbookDataUpdate.SelectionUpdate {
        // reduce throws on an empty list, and a single update comes back unchanged, so
        // completeData only runs on an accumulator that has a next update.
        return selectionUpdatesGrouped.reduce { acc, selectionUpdate ->
            val updatedWithCompletedData = acc.completeData()

            updatedWithCompletedData.backFill(selectionUpdate)
        }
    }

    private fun SportsbookDataUpdate.SelectionUpdate.backFill(secondSelection: SportsbookDataUpdate.SelectionUpdate): SportsbookDataUpdate.SelectionUpdate {
        val newState = backFillState(selectionStateName, secondSelection.selectionStateName)
        val newOddsData = backFillOdds(oddsData, secondSelection.oddsData)
        val newLine = secondSelection.line ?: line
        // Unlike the other merged values, limitData is never written into a kept selectionData.
        val newLimitData = secondSelection.limitData ?: limitData
        val newDisplayed = secondSelection.displayed ?: displayed
        val newSelected = secondSelection.isSelected ?: isSelected

        val backfilledSelection = when {
            // A later selectionData wins wholesale and is not patched with the merged loose
            // values.
            secondSelection.selectionData != null -> secondSelection.selectionData
            selectionData != null -> selectionData?.let { data ->
                data.copy(
                    state = newState ?: data.state,
                    line = newLine ?: data.line,
                    oddsData = newOddsData ?: data.oddsData,
                    isSelected = newSelected ?: data.isSelected,
                    displayed = newDisplayed ?: data.displayed,
                )
            }
            else -> null
        }

        return copy(
            selectionStateName = newState,
            oddsData = newOddsData,
            line = newLine,
            limitData = newLimitData,
            selectionData = backfilledSelection,
            displayed = newDisplayed,
            isOddsUpdate = isOddsUpdate,
            previousLineSelectionData = previousLineSelectionData,
            isSelected = newSelected,
            remove = remove,
            source = source,
            eventIdsForRemoval = eventIdsForRemoval,
            clearStore = clearStore,
        )
    }

    // Second odds are only taken when they carry an index.
    private fun backFillOdds(
        firstOddsData: OddsData?,
        secondOddsData: OddsData?,
    ): OddsData? = if (secondOddsData == null || secondOddsData.index == null) {
        firstOddsData
    } else {
        secondOddsData
    }

    // A missing or UNKNOWN second state keeps the first one.
    private fun backFillState(
        firstState: SelectionStateName?,
        secondState: SelectionStateName?,
    ): SelectionStateName? = if (secondState == null || secondState == SelectionStateName.UNKNOWN) {
        firstState
    } else {
        secondState
    }

    private fun SportsbookDataUpdate.SelectionUpdate.completeData(): SportsbookDataUpdate.SelectionUpdate {
        // Stored odds with an index replace the loose oddsData even when it is set. For example,
        // loose odds with index 1 and stored odds with index 2 give the stored odds. The remaining
        // fields below only fill nulls.
        val completeSelectionOdds = backFillOdds(oddsData, selectionData?.oddsData)

        return copy(
            selectionStateName = selectionStateName ?: selectionData?.state,
            oddsData = completeSelectionOdds,
            line = line ?: selectionData?.line,
            limitData = limitData ?: selectionData?.selectionLimitData,
            displayed = displayed ?: selectionData?.displayed,
            isSelected = isSelected ?: selectionData?.isSelected,
        )
    }
}
