/*
 * A contract for reporting a selection's change along with its previous decimal odds.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.models.domain.markets.SelectionData

interface TrackEvolveOddsChangeUseCase {
    operator fun invoke(selection: SelectionData, oldOdds: Double)
}
