package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Requests sent to a bottom sheet: the sheet collects events and moves to the asked state.
 */
interface SheetActions {
    val events: Flow<Pair<BetslipSheetExpansion, Boolean>>

    fun dismiss()
}
