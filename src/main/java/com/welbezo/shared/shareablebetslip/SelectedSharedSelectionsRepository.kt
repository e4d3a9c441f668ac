/*
 * Holds the selected selection ids as a Flow; setLegs replaces them all at once and toggle changes
 * one id at a time.
 */
package com.welbezo.shared.shareablebetslip

import kotlinx.coroutines.flow.Flow

public interface SelectedSharedSelectionsRepository {
    public val selections: Flow<List<String>>
    public fun setLegs(selectionIds: List<String>)
    public fun toggle(selectionId: String)
}
