/*
 * Wraps the interactor's state-exclusion lookup as a plain (Int) -> function so it can be passed
 * as a days-to-sheet-data lambda; null means no sheet.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.limits.LimitsTimeoutInteractor

public class StateExclusionViewDataFunction(
    private val limitsTimeoutInteractor: LimitsTimeoutInteractor
) : (Int) -> BottomSheetViewData<Int, Unit>? {
    override fun invoke(days: Int): BottomSheetViewData<Int, Unit>? =
        limitsTimeoutInteractor.getStateExclusionViewData(days)
}
