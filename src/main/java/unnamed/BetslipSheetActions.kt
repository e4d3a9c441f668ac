package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The betslip sheet's requests. tryEmit never suspends; the one-slot buffer holds a request until
 * the sheet's collector takes it.
 */
class BetslipSheetActions : SheetActions {
    val expandEvents = MutableSharedFlow<Pair<BetslipSheetExpansion, Boolean>>(extraBufferCapacity = 1)

    override val events: Flow<Pair<BetslipSheetExpansion, Boolean>>
        get() = expandEvents

    fun collapse() {
        expandEvents.tryEmit(Pair(BetslipSheetExpansion.Collapse, false))
    }

    override fun dismiss() {
        collapse()
    }
}
