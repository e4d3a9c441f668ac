/*
 * Contract for teaser data: it is seeded from a list of teaser table updates, read as a nullable
 * snapshot, or observed as a flow.
 */
package com.welbezo.shared.betslipteaser.domain.repository

import com.welbezo.shared.betslipteaser.domain.model.TeasersData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate
import kotlinx.coroutines.flow.Flow

interface TeaserDataRepository {
    fun getTeasers(): TeasersData?
    fun setInitialUpdates(availableTeasers: List<TeaserTableUpdate>)
    fun observeTeasers(): Flow<TeasersData>
}
