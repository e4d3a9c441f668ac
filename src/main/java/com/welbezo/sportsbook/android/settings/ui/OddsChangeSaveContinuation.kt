/*
 * Writes the odds change choice through the view model, then reads the stored value back from its
 * interactor and compares it with the expected view type.
 */
package com.welbezo.sportsbook.android.settings.ui

import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import com.welbezo.sportsbook.core.ui.toaster.ToastPresenter

/**
 * Saves the odds change acceptance and shows [errorMessage] when the stored preference
 * doesn't match [oddsViewType].
 */
suspend fun oddsChangeSaveContinuation(
    oddsAcceptanceType: OddsChangeAcceptanceType,
    oddsViewType: OddsChangeAcceptanceViewType,
    settingsViewModel: AccountPreferencesViewModel,
    toaster: Toaster,
    errorMessage: String,
) {
    // The write must come before the read-back, or the comparison would test the preference as it
    // was before this save.
    settingsViewModel.setOddsChangeAcceptance(oddsAcceptanceType)
    val saved = settingsViewModel.interactor.getOddsChangePreferences()
    // Nothing is shown when the values are equal; only a mismatch raises the toast.
    if (saved != oddsViewType) (toaster as ToastPresenter).showToast(errorMessage)
}
