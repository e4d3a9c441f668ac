/*
 * Serializable sealed hierarchy of display variants for an event chip selection, with one variant
 * wrapping table bet view data.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
sealed class EventChipSelectionDisplay : StringifiedEquality {

    // A box with rows and columns
    @Serializable
    data class TableDisplay(
        val display: TableBetDisplayViewData
    ) : EventChipSelectionDisplay() {
        /**
         * Supplies the stringified display as the only entry in the equality check list.
         */
        override fun provideEqualityChecks(): List<String> = listOf(display.stringify())
    }
}
