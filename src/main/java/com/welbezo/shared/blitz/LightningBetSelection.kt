/*
 * Either no bet is selected, or exactly one is, identified by its string id.
 */
package com.welbezo.shared.blitz

sealed class LightningBetSelection {
    data object NoneSelected : LightningBetSelection()
    data class Selected(val betId: String) : LightningBetSelection()
}
