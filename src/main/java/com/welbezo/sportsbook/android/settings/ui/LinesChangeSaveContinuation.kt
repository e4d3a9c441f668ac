/*
 * Writes the lines change choice through the view model, then reads the stored value back from its
 * interactor and compares it with the expected view type.
 */
package com.welbezo.sportsbook.android.settings.ui

import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType
import com.welbezo.shared.accountpreferences.domain.LinesChangeAcceptanceType
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import com.welbezo.sportsbook.core.ui.toaster.ToastPresenter

/**
 * Saves the lines change acceptance and shows [errorMessage] when the stored preference
 * doesn't match [linesViewType].
 */
suspend fun linesChangeSaveContinuation(
    linesAcceptanceType: LinesChangeAcceptanceType,
    linesViewType: LinesChangeAcceptanceViewType,
    settingsViewModel: AccountPreferencesViewModel,
    toaster: Toaster,
    errorMessage: String,
) {
    // The write must come before the read-back, or the comparison would test the preference as it
    // was before this save.
    settingsViewModel.setLinesChangeAcceptance(linesAcceptanceType)
    val saved = settingsViewModel.interactor.getLinesChangePreferences()
    // Nothing is shown when the values are equal; only a mismatch raises the toast.
    if (saved != linesViewType) (toaster as ToastPresenter).showToast(errorMessage)
}
