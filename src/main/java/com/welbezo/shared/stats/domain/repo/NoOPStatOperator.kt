/*
 * Returned while market stats are disabled: every stats read builds a flow from the empty default,
 * and selection ids are ignored.
 */
package com.welbezo.shared.stats.domain.repo

import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.Flow

internal object NoOPStatOperator : StatsOperator {
    override val stats: Flow<StatsData>
        get() = stateFlow(StatsData.default)

    override fun setSelectionStats(selectionIds: List<String>) {}
}
