/*
 * Models whether a parlay widget offers an action: the add or remove variants each carry selection
 * ids and a win amount.
 */
package com.welbezo.shared.discover.domain.models

sealed class ParlayWidgetAction {
    sealed class ActionAvailable : ParlayWidgetAction() {
        abstract val selectionIds: List<String>
        abstract val winAmount: Double

        data class AddParlayAction(
            override val selectionIds: List<String>,
            override val winAmount: Double
        ) : ActionAvailable()

        data class RemoveParlayAction(
            override val selectionIds: List<String>,
            override val winAmount: Double
        ) : ActionAvailable()
    }

    /**
     * A singleton with no data, so every unavailable state is one shared instance.
     */
    object ActionUnavailable : ParlayWidgetAction()
}
