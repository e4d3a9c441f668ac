/*
 * Fills the account preference flows from stored values, odds first and then lines. A null result
 * from the interactor falls back to ALWAYS_ASK for odds and NONE for lines.
 */
package com.welbezo.sportsbook.android.settings.viewmodel

import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType

import kotlinx.coroutines.CoroutineScope

internal class PreferencesLoadCoroutine(private val viewModel: AccountPreferencesViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.oddsChangeState.value = viewModel.interactor.getOddsChangePreferences()
            ?: OddsChangeAcceptanceViewType.ALWAYS_ASK

        viewModel.linesChangeState.value = viewModel.interactor.getLinesChangePreferences()
            ?: LinesChangeAcceptanceViewType.NONE
    }
}
