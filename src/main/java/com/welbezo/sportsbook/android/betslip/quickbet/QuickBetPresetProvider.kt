/*
 * Builds quick-bet presets from the interactor's increments, each converted with toFloat and
 * marked VALID, returned in a new ArrayList on every call.
 */
package com.welbezo.sportsbook.android.betslip.quickbet

import com.welbezo.shared.betslip.interactor.BetslipInteractor
import java.util.ArrayList

class QuickBetPresetProvider(
    private val betslipInteractor: BetslipInteractor,
) {
    fun getPresets(): ArrayList<QuickBetPreset> {
        return betslipInteractor.quickBetIncrements.map { QuickBetPreset(it.toFloat(), QuickBetValidationState.VALID) }.toCollection(ArrayList())
    }
}
