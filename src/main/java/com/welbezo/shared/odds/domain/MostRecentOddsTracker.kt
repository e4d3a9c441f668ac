package com.welbezo.shared.odds.domain

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * An interface to track the most recent odds data and provide mechanisms to access and update it.
 */
interface MostRecentOddsTracker {

    /**
     * Retrieves the most recent odds data for a given [selectionId].
     *
     * @param selectionId The unique identifier of the event selection for which odds data is requested.
     * @return The most recent odds data associated with the specified [selectionId], or null if there is none.
     */
    fun getOddsForSelection(selectionId: String): MostRecentOddsData?

    /**
     * Updates the odds data for a given [selectionId] with the provided [odds] and source information.
     *
     * @param selectionId The unique identifier of the event selection.
     * @param odds The new odds data for the specified event.
     * @param sourceOfUpdate A string indicating the source of the update.
     */
    fun setOddsForSelection(selectionId: String, odds: OddsData, sourceOfUpdate: String)

    /**
     * Sets odds for multiple selections based on a list of [SportsbookDataUpdate.SelectionUpdate]
     *
     * @param selectionUpdates List of selectionUpdates of sportsbook update.
     */
    fun setOddsForSelections(selectionUpdates: List<SportsbookDataUpdate.SelectionUpdate>)
}
