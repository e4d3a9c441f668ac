/*
 * Chooses the column order of two selection types by looking at what the selections themselves say
 * about participants. It takes the type of the first participant's selection and the type of a
 * selection from any other participant. When both are found, they are used directly. When only one
 * is found, it decides whether the given pair is kept or swapped. When neither is found, the given
 * order stands.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName

internal class DefaultColumnOrderByParticipantUseCase : ColumnOrderByParticipantUseCase {
    override fun invoke(
        firstParticipantId: String?,
        selections: List<SelectionData>,
        firstSelectionType: SelectionTypeName,
        secondSelectionType: SelectionTypeName,
    ): Pair<SelectionTypeName, SelectionTypeName> {
        // When firstParticipantId is null, this matches a selection whose participantId is also
        // null.
        val selection1Type = selections.firstOrNull { it.participantId == firstParticipantId }?.selectionType
        val selection2Type = selections.firstOrNull { it.participantId != firstParticipantId && it.participantId != null }?.selectionType

        // Example with given types A and B: if only the other participant's selection is found and
        // its type is A, the result is (B, A); if its type is anything else, the result is (A, B).
        return when {
            selection1Type != null && selection2Type != null -> selection1Type to selection2Type
            selection1Type != null && selection2Type == null -> selection1Type.takeIf { it == firstSelectionType }?.let { firstSelectionType to secondSelectionType }
                ?: (secondSelectionType to firstSelectionType)

            selection1Type == null && selection2Type != null -> selection2Type.takeIf { it == firstSelectionType }?.let { secondSelectionType to firstSelectionType }
                ?: (firstSelectionType to secondSelectionType)

            else -> firstSelectionType to secondSelectionType
        }
    }
}
