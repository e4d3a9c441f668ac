/*
 * Keeps the latest odds seen for each selection ID, with the name of the source that supplied
 * them, in an ObservableMap backed by the tracker's coroutine scope, which by default runs on a
 * dispatcher named SelectionSourceUpdateThread. Reads go straight to the map. Both setters first
 * check the feature configuration and skip recording when odds-changed error reporting is off.
 * Writes are launched as coroutines, so a get issued right after a set can still return the
 * previous entry.
 */
package com.welbezo.shared.odds.domain

import com.welbezo.shared.core.flow.ObservableMap
import com.welbezo.shared.core.singleThreadDispatcher
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.models.domain.odds.OddsData
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultMostRecentOddsTracker(
    private val coroutineScope: CoroutineScope =
        CoroutineScope(singleThreadDispatcher("SelectionSourceUpdateThread") + CoroutineName("SelectionSourceUpdateCoroutine")),
    private val featureFlagConfigDomainActions: FeatureConfigDomainActions
): MostRecentOddsTracker {

    private val _mapp = ObservableMap<String, MostRecentOddsData>(mutableMapOf(), coroutineScope)
    override fun getOddsForSelection(selectionId: String): MostRecentOddsData? {
        return _mapp[selectionId]
    }

    override fun setOddsForSelection(selectionId: String, odds: OddsData, sourceOfUpdate: String) {
        // A null configuration does not block recording; only a loaded configuration with the flag
        // off returns early.
        featureFlagConfigDomainActions.configurationsNullable?.let {
            if (!it.oddsChangedErrorReportingEnabled) return
        }
        coroutineScope.launch {
            _mapp.putAsync(
                selectionId,
                MostRecentOddsData(
                    oddsData = odds,
                    selectionId = selectionId,
                    sourceOfUpdate = sourceOfUpdate
                )
            )
        }
    }

    override fun setOddsForSelections(selectionUpdates: List<SportsbookDataUpdate.SelectionUpdate>) {
        featureFlagConfigDomainActions.configurationsNullable?.let {
            if (!it.oddsChangedErrorReportingEnabled) return
        }
        coroutineScope.launch {
            // Updates with null oddsData are dropped, and if two updates share an ID, associateBy
            // keeps the later one, so a batch of A at 2.0 then A at 2.5 stores 2.5.
            val mapp = selectionUpdates.mapNotNull { selectionUpdate ->
                selectionUpdate.oddsData?.let {
                    MostRecentOddsData(
                        oddsData = it,
                        selectionId = selectionUpdate.id,
                        sourceOfUpdate = selectionUpdate.source.name
                    )
                }
            }.associateBy { it.selectionId }
            _mapp.putAllAsync(mapp)
        }
    }
}
