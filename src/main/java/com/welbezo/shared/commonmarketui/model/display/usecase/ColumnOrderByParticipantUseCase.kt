/*
 * Contract for deciding which of two selection types goes in the first column, given the first
 * participant's id and the available selections.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName

interface ColumnOrderByParticipantUseCase {
    operator fun invoke(
        firstParticipantId: String?,
        selections: List<SelectionData>,
        firstSelectionType: SelectionTypeName,
        secondSelectionType: SelectionTypeName,
    ): Pair<SelectionTypeName, SelectionTypeName>
}
